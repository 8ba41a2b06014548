package unnamed;

import android.content.Context;

import cn.ads.core.library.internal.ad.bean.AdNode;
import cn.ads.core.library.internal.ad.bean.Flow;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdsManager;

/**
 * Facebook source of a slot: a full-screen flow loads an interstitial (FacebookInterstitialListener),
 * any other native ads (FacebookNativeListener); both answer the request's callback.
 */
public class FacebookAdapter {
    public final Context context;
    public final AdNode slotInfo;
    public final Flow flow;
    public final String sessionId;
    public final int index;
    public SourceCallback adLoadListener;
    public SourceCallback listener;
    public InterstitialAd interstitialAd;
    public NativeAdsManager nativeAdsManager;
    public OnAdClickListener onAdClickListener;
    public OnAdDismissListener dismissListener;

    public FacebookAdapter(Context context, AdNode slotInfo, Flow flow, String sessionId, int index, SourceCallback callback) {
        this.context = context;
        this.slotInfo = slotInfo;
        this.flow = flow;
        this.sessionId = sessionId;
        this.index = index;
        // Both start as the same callback: load results go to adLoadListener, errors to listener.
        this.adLoadListener = callback;
        this.listener = callback;
    }

    public void load() {
        // Only the flow type "fullscreen" loads an interstitial; every other type, null included,
        // loads native ads.
        if ("fullscreen".equals(flow.type)) {
            // The interstitial takes the config unit id as is, with no fallback to the slot's id.
            interstitialAd = new InterstitialAd(context, getConfigUnitId(this));
            interstitialAd.setAdListener(new FacebookInterstitialListener(this));
            interstitialAd.loadAd();
        } else {
            // An empty config unit id falls back to the slot's id.
            String unitId = !StringUtils.isEmpty(getConfigUnitId(this)) ? getConfigUnitId(this) : getDefaultUnitId(this);
            // Asks the unit for a single native ad.
            nativeAdsManager = new NativeAdsManager(context, unitId, 1);
            nativeAdsManager.setListener(new FacebookNativeListener(this, index));
            nativeAdsManager.loadAds();
        }
    }

    /** Takes the loaded native ad of the unit into the slot's template; none loaded is a failure. */
    public void loadAds(String unitId, int position) {
        // A manager never made, as in the interstitial flow, or one holding no unique ad reports
        // FB_NO_MATCH_ADS instead of a load.
        if (nativeAdsManager == null || nativeAdsManager.getUniqueNativeAdCount() == 0) {
            AdErrorInfo error = new AdErrorInfo(slotInfo.slot_id, "no native ad for " + unitId);
            error.code = "FB_NO_MATCH_ADS";
            listener.onError(error);
            return;
        }
        adLoadListener.onNativeLoaded(position);
    }

    public static AdNode getSlotInfo(FacebookAdapter l) {
        return l.slotInfo;
    }

    public static String getSessionId(FacebookAdapter l) {
        return l.sessionId;
    }

    public static Context getContext(FacebookAdapter l) {
        return l.context;
    }

    /** The loader is its own adapter: it holds the click listener. */
    public static FacebookAdapter getAdapter(FacebookAdapter l) {
        return l;
    }

    public static InterstitialAd getInterstitialAd(FacebookAdapter l) {
        return l.interstitialAd;
    }

    public static OnAdDismissListener getDismissListener(FacebookAdapter l) {
        return l.dismissListener;
    }

    /** The unit id the config gives this source. */
    public static String getConfigUnitId(FacebookAdapter l) {
        return l.flow.unit_id;
    }

    /** The unit id used when the config gives none: the slot's id. */
    public static String getDefaultUnitId(FacebookAdapter l) {
        return l.slotInfo.slot_id;
    }

    public static void handleError(FacebookAdapter l, AdError adError) {
        AdErrorInfo error = new AdErrorInfo(l.slotInfo.slot_id, adError.getErrorMessage());
        // Codes get the "FB_" prefix: code 42 becomes "FB_42".
        error.code = "FB_" + adError.getErrorCode();
        l.listener.onError(error);
    }
}
