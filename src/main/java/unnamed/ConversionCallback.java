package unnamed;

import com.appsflyer.AppsFlyerConversionListener;

import java.util.Map;

/**
 * AppsFlyer's answer about the install: keeps its status and media source, which the home screen
 * reports (APPFSLYER_INSTALL_TYPE, APPFSLYER_MEDIA_SOURCE).
 */
public class ConversionCallback implements AppsFlyerConversionListener {
    public static final String TAG = "ConversionCallback";

    @Override
    public void onInstallConversionDataLoaded(Map<String, String> conversionData) {
        // AppsFlyer's keys for install status and media source.
        String status = conversionData.get("af_status");
        String media = conversionData.get("media_source");
        // A missing status keeps any install type stored earlier.
        if (status != null) {
            PrefsHelper.putString(AppContext.get(), "APPFSLYER_INSTALL_TYPE", status);
        }
        // A missing media source is stored as "organic", so this key is always written.
        PrefsHelper.putString(AppContext.get(), "APPFSLYER_MEDIA_SOURCE", media != null ? media : "organic");
    }

    @Override
    public void onInstallConversionFailure(String errorMessage) {
        Logger.error(TAG, "conversion failed: " + errorMessage);
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> attributionData) {
        Logger.log(TAG, "app open attribution: " + attributionData);
    }

    @Override
    public void onAttributionFailure(String errorMessage) {
        Logger.error(TAG, "attribution failed: " + errorMessage);
    }
}
