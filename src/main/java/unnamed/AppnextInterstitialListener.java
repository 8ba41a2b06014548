/*
 * Reacts to an Appnext interstitial finishing its load by reporting and logging a FILLED event
 * tagged with the placement and session ids. It then updates the persisted last-show time and show
 * counter and shows the ad at once. The counter is rebuilt from owner.getShowTimes before being
 * incremented. For example, if that call returns 2, then 3 is saved.
 */
package unnamed;

import android.content.Context;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.callbacks.OnAdLoaded;

public class AppnextInterstitialListener implements OnAdLoaded {
    public final AdmobInterstitialHelper owner;
    public final Context context;
    public final String placementId;
    public final String sessionId;
    public final Interstitial interstitial;

    public AppnextInterstitialListener(final AdmobInterstitialHelper owner, final Context context, final String placementId, final String sessionId, final Interstitial interstitial) {
        this.owner = owner;
        this.context = context;
        this.placementId = placementId;
        this.sessionId = sessionId;
        this.interstitial = interstitial;
    }

    @Override
    public void adLoaded(String bannerId) {
        EventReporter.getInstance(this.context).report(placementId + "_APPNEXT_INTERSTITIAL_FILLED", " sessionID:" + this.sessionId);
        AdLogger.log(AdLogger.DEBUG_TAG, this.placementId + "_APPNEXT_INTERSTITIAL_FILLED sessionID:" + sessionId);
        AdLogger.log(AdLogger.EVENT_TAG, this.placementId + "_APPNEXT_INTERSTITIAL_FILLED sessionID:" + this.sessionId);
        // The time is set on owner first and then read back, so the preference gets exactly the
        // value the owner holds.
        AdmobInterstitialHelper.setRequestTime(this.owner, System.currentTimeMillis());
        PrefsHelper.save(this.context, "admob_ad_show_last_time" + AdConfigHelper.getKeySuffix(), AdmobInterstitialHelper.getRequestTime(this.owner));
        AdmobInterstitialHelper.setShowCount(this.owner, this.owner.getShowTimes(this.context));
        AdmobInterstitialHelper.incrementShowCount(this.owner);
        AdLogger.log(AdLogger.DEBUG_TAG, "InterstitialAd--mCurrentTime()" + AdmobInterstitialHelper.getShowCount(this.owner));
        PrefsHelper.save(this.context, "admob_ad_show_times" + AdConfigHelper.getKeySuffix(), AdmobInterstitialHelper.getShowCount(this.owner));
        // The ad is shown only after both preferences have been written.
        this.interstitial.showAd();
    }
}
