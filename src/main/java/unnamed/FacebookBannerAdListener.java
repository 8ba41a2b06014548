/*
 * Handles Facebook AdView callbacks for a FacebookBannerActivity, reading the slot name, session
 * id, host context and banner container through the activity's static accessors. Each callback
 * sends the same event to EventReporter and to AdLogger's debug and event tags. A load records the
 * last-show time and bumps the persisted show counter before placing the ad in the container. An
 * error moves on to the next ad source and closes the activity.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import cn.ads.core.library.activity.FacebookBannerActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

public class FacebookBannerAdListener implements AdListener {
    public final FacebookBannerActivity activity;
    public final AdView adView;
    public final String placementId;

    /**
     * The placement id is used only to tag the request-failure log lines.
     */
    public FacebookBannerAdListener(final FacebookBannerActivity activity, final String placementId, final AdView adView) {
        this.activity = activity;
        this.placementId = placementId;
        this.adView = adView;
    }

    @Override
    public void onAdClicked(final Ad ad) {
        // A click is only logged and reported; no listener is notified.
        AdLogger.log(AdLogger.DEBUG_TAG, FacebookBannerActivity.getSlotName(this.activity) + "_FACEBOOK_INTERSTITIAL_BANNER_AD_CLICK sessionID:" + FacebookBannerActivity.getSessionId(this.activity));
        AdLogger.log(AdLogger.EVENT_TAG, FacebookBannerActivity.getSlotName(this.activity) + "_FACEBOOK_INTERSTITIAL_BANNER_AD_CLICK sessionID:" + FacebookBannerActivity.getSessionId(this.activity));
        EventReporter.getInstance(FacebookBannerActivity.getHostContext(this.activity)).report(FacebookBannerActivity.getSlotName(this.activity) + "_FACEBOOK_INTERSTITIAL_BANNER_AD_CLICK", " sessionID:" + FacebookBannerActivity.getSessionId(this.activity));
    }

    @Override
    public void onAdLoaded(final Ad ad) {
        // The timestamp is saved under admob_ad_show_last_time plus the key suffix. The count from
        // getShowTimes plus one is then saved under admob_ad_show_times, so if getShowTimes
        // returns 4, then 5 is stored.
        FacebookBannerActivity.setRequestTime(this.activity, System.currentTimeMillis());
        PrefsHelper.save(FacebookBannerActivity.getHostContext(this.activity), "admob_ad_show_last_time" + AdConfigHelper.getKeySuffix(), FacebookBannerActivity.getRequestTime(this.activity));
        FacebookBannerActivity.setShowCount(this.activity, this.activity.getShowTimes(FacebookBannerActivity.getHostContext(this.activity)));
        FacebookBannerActivity.incrementShowCount(this.activity);
        AdLogger.log(AdLogger.DEBUG_TAG, "InterstitialAd--mCurrentTime()" + FacebookBannerActivity.getShowCount(this.activity));
        PrefsHelper.save(FacebookBannerActivity.getHostContext(this.activity), "admob_ad_show_times" + AdConfigHelper.getKeySuffix(), FacebookBannerActivity.getShowCount(this.activity));
        // Clearing the container first leaves adView as its only child. Adding a view that still
        // has a parent throws IllegalStateException, which would happen if the same adView were
        // added again without removal.
        FacebookBannerActivity.getBannerContainer(this.activity).removeAllViews();
        FacebookBannerActivity.getBannerContainer(this.activity).setVisibility(View.VISIBLE);
        FacebookBannerActivity.getBannerContainer(this.activity).addView(this.adView);
        EventReporter.getInstance(FacebookBannerActivity.getHostContext(this.activity)).report(FacebookBannerActivity.getSlotName(this.activity) + "_FACEBOOK_INTERSTITIAL_BANNER_AD_FILLED", " sessionID:" + FacebookBannerActivity.getSessionId(this.activity));
        AdLogger.log(AdLogger.DEBUG_TAG, FacebookBannerActivity.getSlotName(this.activity) + "_FACEBOOK_INTERSTITIAL_BANNER_AD_FILLED_" + AdConfigHelper.getKeySuffix() + " sessionID:" + FacebookBannerActivity.getSessionId(this.activity));
        AdLogger.log(AdLogger.EVENT_TAG, FacebookBannerActivity.getSlotName(this.activity) + "_FACEBOOK_INTERSTITIAL_BANNER_AD_FILLED sessionID:" + FacebookBannerActivity.getSessionId(this.activity));
    }

    @Override
    public void onError(final Ad ad, final AdError adError) {
        // A failure is reported but nothing is shown; control moves on instead.
        AdLogger.log(AdLogger.DEBUG_TAG, "facebook request error:" + adError.getErrorMessage());
        EventReporter.getInstance(FacebookBannerActivity.getHostContext(this.activity)).report(FacebookBannerActivity.getSlotName(this.activity) + "_FACEBOOK_INTERSTITIAL_BANNER_AD_REQUEST_FAIL", " sessionID:" + FacebookBannerActivity.getSessionId(this.activity));
        AdLogger.log(AdLogger.DEBUG_TAG, FacebookBannerActivity.getSlotName(this.activity) + "_FACEBOOK_INTERSTITIAL_BANNER_AD_REQUEST_FAIL_" + this.placementId + " sessionID:" + FacebookBannerActivity.getSessionId(this.activity));
        AdLogger.log(AdLogger.EVENT_TAG, FacebookBannerActivity.getSlotName(this.activity) + "_FACEBOOK_INTERSTITIAL_BANNER_AD_REQUEST_FAIL_" + this.placementId + " sessionID:" + FacebookBannerActivity.getSessionId(this.activity));
        // The application context is read before finish(), so the follow-up request gets a context
        // that outlives this activity. index + 1 selects the entry after this activity's own.
        final Context applicationContext = FacebookBannerActivity.getHostContext(this.activity).getApplicationContext();
        // Move on to the next ad source.
        AdmobInterstitialHelper.getInstance().requestAd(applicationContext, FacebookBannerActivity.getIndex(this.activity) + 1);
        // The activity finishes only after the next request has been issued.
        this.activity.finish();
    }

    @Override
    public void onLoggingImpression(final Ad ad) {
        // Impressions are counted here rather than on load, so the FILLED and SHOW counts can
        // differ.
        EventReporter.getInstance(FacebookBannerActivity.getHostContext(this.activity)).report(FacebookBannerActivity.getSlotName(this.activity) + "_FACEBOOK_INTERSTITIAL_BANNER_AD_SHOW", " sessionID:" + FacebookBannerActivity.getSessionId(this.activity));
        AdLogger.log(AdLogger.DEBUG_TAG, FacebookBannerActivity.getSlotName(this.activity) + "_FACEBOOK_INTERSTITIAL_BANNER_AD_SHOW_" + AdConfigHelper.getKeySuffix());
        AdLogger.log(AdLogger.EVENT_TAG, FacebookBannerActivity.getSlotName(this.activity) + "_FACEBOOK_INTERSTITIAL_BANNER_AD_SHOW sessionID:" + FacebookBannerActivity.getSessionId(this.activity));
    }
}
