/*
 * Native ads listener tied to an adapter and a position. An error becomes an AdErrorInfo with code
 * FB_NO_MATCH_ADS and the SDK's message, passed to the adapter's listener. A successful load makes
 * the adapter load ads at that position with its config unit id, or with its default id when the
 * config id is empty.
 */
package unnamed;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdsManager;

public class FacebookNativeListener implements NativeAdsManager.Listener {

    public final int position;
    public final FacebookAdapter owner;

    public FacebookNativeListener(FacebookAdapter owner, int position) {
        super();
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onAdError(AdError adError) {
        AdErrorInfo errorInfo = new AdErrorInfo();
        errorInfo.code = "FB_NO_MATCH_ADS";
        errorInfo.message = adError.getErrorMessage();
        owner.listener.onError(errorInfo);
    }

    @Override
    public void onAdsLoaded() {
        /* use the first unit id when it is present, otherwise fall back to the second */
        if (!StringUtils.isEmpty(FacebookAdapter.getConfigUnitId(this.owner))) {
            this.owner.loadAds(FacebookAdapter.getConfigUnitId(this.owner), position);
        } else {
            this.owner.loadAds(FacebookAdapter.getDefaultUnitId(owner), position);
        }
    }
}
