package unnamed;

import android.content.Context;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.callbacks.OnAdLoaded;

/**
 * Shows the interstitial as soon as it loads, after reporting the fill and saving the last-show
 * time and the show count.
 */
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
    public void adLoaded(String str) {
        EventReporter.getInstance(this.context).report(placementId + "_APPNEXT_INTERSTITIAL_FILLED", " sessionID:" + this.sessionId);
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.placementId);
        stringBuilder.append("_APPNEXT_INTERSTITIAL_FILLED sessionID:");
        stringBuilder.append(sessionId);
        AdLogger.log(AdLogger.DEBUG_TAG, stringBuilder.toString());
        final StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append(this.placementId);
        stringBuilder2.append("_APPNEXT_INTERSTITIAL_FILLED sessionID:");
        stringBuilder2.append(this.sessionId);
        AdLogger.log(AdLogger.EVENT_TAG, stringBuilder2.toString());
        // The time is set on the helper first because the saved value is read back from it.
        AdmobInterstitialHelper.setRequestTime(this.owner, System.currentTimeMillis());
        final Context context = this.context;
        final StringBuilder sb = new StringBuilder();
        sb.append("admob_ad_show_last_time");
        sb.append(AdConfigHelper.getKeySuffix());
        PrefsHelper.save(context, sb.toString(), AdmobInterstitialHelper.getRequestTime(this.owner));
        // The saved count is the stored show times plus one.
        AdmobInterstitialHelper.setShowCount(this.owner, this.owner.getShowTimes(this.context));
        AdmobInterstitialHelper.incrementShowCount(this.owner);
        StringBuilder s = new StringBuilder();
        s.append("InterstitialAd--mCurrentTime()");
        s.append(AdmobInterstitialHelper.getShowCount(this.owner));
        AdLogger.log(AdLogger.DEBUG_TAG, s.toString());
        final Context context2 = this.context;
        final StringBuilder sb2 = new StringBuilder();
        sb2.append("admob_ad_show_times");
        sb2.append(AdConfigHelper.getKeySuffix());
        PrefsHelper.save(context2, sb2.toString(), AdmobInterstitialHelper.getShowCount(this.owner));
        // Both counters are already saved when the ad is shown.
        this.interstitial.showAd();
    }
}
