package unnamed;

import android.content.Context;

/**
 * Starts the Google ads SDK with the app's AdMob app id.
 */
public final class AdSdkInitializer {
    public static volatile String appId;

    private AdSdkInitializer() {
    }

    public static void init(Context context, String admobAppId) {
        if (StringUtils.isEmpty(admobAppId)) {
            AdLog.e(AdLog.TAG, "admob app id is empty");
            return;
        }
        appId = admobAppId;
        com.google.android.gms.ads.MobileAds.initialize(context, admobAppId);
    }
}
