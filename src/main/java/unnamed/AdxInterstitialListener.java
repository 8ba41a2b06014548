/*
 * Listener for one interstitial load attempt of a slot. It reports fail, click, fill and show
 * events to EventReporter and logs each one, tagged with slot name and session id. On a fill it
 * records the time, raises the day's stored show count through the helper and preferences, then
 * asks the callback to show the ad. On a failure it asks the helper to load again with the next
 * retry index.
 */
package unnamed;

import android.content.Context;

public class AdxInterstitialListener extends AdEventListener {


    public final AdmobInterstitialHelper interstitialHelper;
    public final Context appContext;
    /**
     * Index of this attempt; a failure reloads with retryIndex + 1.
     */
    public final int retryIndex;
    public final String slotName;
    public final String sessionId;
    public final AdmobInterstitialAd adCallback;

    public AdxInterstitialListener(AdmobInterstitialHelper interstitialHelper, Context appContext, String slotName, String sessionId, int retryIndex, AdmobInterstitialAd adCallback) {
        super();
        this.interstitialHelper = interstitialHelper;
        this.appContext = appContext;
        this.slotName = slotName;
        this.sessionId = sessionId;
        this.retryIndex = retryIndex;
        this.adCallback = adCallback;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        AdLog.d(AdLog.TAG, "InterstitialAd--onAdClosed()");
    }

    @Override
    public void onAdFailedToLoad(int paramInt) {
        super.onAdFailedToLoad(paramInt);
        EventReporter.getInstance(appContext).report(slotName + "_ADX_INTERSTITIAL_FAIL", " sessionID:" + sessionId);

        AdLog.d(AdLog.TAG, slotName + "_ADX_INTERSTITIAL_FAIL:" + paramInt + " sessionID:" + sessionId);
        AdLog.d(AdLog.TAG_TRACE, slotName + "_ADX_INTERSTITIAL_FAIL" + " sessionID:" + sessionId);

        // No retry limit is checked here; the helper decides what the next index leads to.
        this.interstitialHelper.loadAd(appContext, retryIndex + 1);
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        AdLog.d(AdLog.TAG, slotName + "_ADX_INTERSTITIAL_CLICK" + " sessionID:" + sessionId);
        AdLog.d(AdLog.TAG_TRACE, slotName + "_ADX_INTERSTITIAL_CLICK" + " sessionID:" + sessionId);
        EventReporter.getInstance(appContext).report(slotName + "_ADX_INTERSTITIAL_CLICK", " sessionID:" + sessionId);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // The time and count go under keys carrying the day suffix, so each day keeps its own
        // count. The count is reloaded from preferences before it is raised. For example, a stored
        // 2 is loaded, becomes 3 and 3 is written back.
        AdmobInterstitialHelper.setLastShowTime(this.interstitialHelper, System.currentTimeMillis());
        PrefsHelper.putLong(appContext, "admob_ad_show_last_time" + AdConfigHelper.getDaySuffix(), AdmobInterstitialHelper.getLastShowTime(this.interstitialHelper));
        AdmobInterstitialHelper.setShowTimes(this.interstitialHelper, this.interstitialHelper.loadShowTimes(appContext));
        AdmobInterstitialHelper.incrementShowTimes(this.interstitialHelper);
        PrefsHelper.putInt(appContext, "admob_ad_show_times" + AdConfigHelper.getDaySuffix(), AdmobInterstitialHelper.getShowTimes(this.interstitialHelper));
        // Shows straight from the load callback, so the ad appears as soon as it fills.
        this.adCallback.show();

        EventReporter.getInstance(appContext).report(slotName + "_ADX_INTERSTITIAL_FILLED", " sessionID:" + sessionId);
        AdLog.d(AdLog.TAG, slotName + "_ADX_INTERSTITIAL_FILLED_" + AdmobInterstitialHelper.getShowTimes(this.interstitialHelper) + " sessionID:" + sessionId);
        AdLog.d(AdLog.TAG_TRACE, slotName + "_ADX_INTERSTITIAL_FILLED" + " sessionID:" + sessionId);
    }


    @Override
    public void onAdOpened() {
        super.onAdOpened();
        EventReporter.getInstance(appContext).report(this.slotName + "_ADX_INTERSTITIAL_SHOW", " sessionID:" + this.sessionId);
        AdLog.d(AdLog.TAG, this.slotName + "_ADX_INTERSTITIAL_SHOW_" + AdmobInterstitialHelper.getShowTimes(this.interstitialHelper) + " sessionID:" + this.sessionId);
        AdLog.d(AdLog.TAG_TRACE, this.slotName + "_ADX_INTERSTITIAL_SHOW" + " sessionID:" + this.sessionId);
    }
}
