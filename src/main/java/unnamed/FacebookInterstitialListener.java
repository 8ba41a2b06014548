/*
 * Bridges Facebook InterstitialAd callbacks to a FacebookAdapter. Each event is logged to AdLogger
 * and reported to EventReporter with the slot name, slot id and session id, and some events are
 * passed on to listeners the adapter holds. A load wraps the adapter's interstitial, context and
 * slot info in an AdSlot for adLoadListener. A click goes to the inner adapter's
 * onAdClickListener, a dismissal to the dismiss listener, and an error to
 * FacebookAdapter.handleError.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class FacebookInterstitialListener implements InterstitialAdListener {
    public final FacebookAdapter loader;

    public FacebookInterstitialListener(final FacebookAdapter adapter) {
        this.loader = adapter;
    }

    /**
     * The click is reported before any listener runs.
     */
    @Override
    public void onAdClicked(final Ad ad) {
        AdLogger.log(AdLogger.EVENT_TAG, FacebookAdapter.getSlotInfo(this.loader).slot_name + "_FACEBOOK_INTERSTITIAL_AD_CLICK  Ad id:" + FacebookAdapter.getSlotInfo(this.loader).slot_id + "sessionId" + FacebookAdapter.getSessionId(this.loader));
        EventReporter.getInstance(FacebookAdapter.getContext(this.loader)).report(FacebookAdapter.getSlotInfo(this.loader).slot_name + "_FACEBOOK_INTERSTITIAL_AD_CLICK", "  Ad id:" + FacebookAdapter.getSlotInfo(this.loader).slot_id + "sessionId" + FacebookAdapter.getSessionId(this.loader));
        // The inner adapter and its click listener may each be null; either case only writes a
        // debug line, and the click is not forwarded.
        if (FacebookAdapter.getAdapter(this.loader) == null || FacebookAdapter.getAdapter(this.loader).onAdClickListener == null) {
            AdLogger.log(AdLogger.DEBUG_TAG, "facebook adapter mOnAdClickListener == null ");
        } else {
            FacebookAdapter.getAdapter(this.loader).onAdClickListener.onAdClicked();
        }
    }

    @Override
    public void onAdLoaded(final Ad ad) {
        final AdSlot adSlot = new AdSlot(FacebookAdapter.getContext(this.loader), FacebookAdapter.getInterstitialAd(this.loader), FacebookAdapter.getSlotInfo(this.loader));
        EventReporter.getInstance(FacebookAdapter.getContext(this.loader)).report(FacebookAdapter.getSlotInfo(this.loader).slot_name + "_FACEBOOK_INTERSTITIAL_AD_FILLED", "  Ad id:" + FacebookAdapter.getSlotInfo(this.loader).slot_id + "sessionId" + FacebookAdapter.getSessionId(this.loader));
        AdLogger.log(AdLogger.EVENT_TAG, FacebookAdapter.getSlotInfo(this.loader).slot_name + "_FACEBOOK_INTERSTITIAL_AD_FILLED  Ad id:" + FacebookAdapter.getSlotInfo(this.loader).slot_id + "sessionId" + FacebookAdapter.getSessionId(this.loader));
        if (this.loader.adLoadListener != null) {
            this.loader.adLoadListener.onAdLoaded(adSlot);
        } else {
            // Without an adLoadListener the loaded ad is never handed on, and only this debug line
            // marks it.
            AdLogger.log(AdLogger.DEBUG_TAG, "onAdLoadlistener is null, full ad no callback");
        }
    }

    @Override
    public void onError(final Ad ad, final AdError adError) {
        // The adapter is told about the failure first; the error message and the REQUEST_FAIL
        // event are written after.
        FacebookAdapter.handleError(this.loader, adError);
        AdLogger.log(AdLogger.DEBUG_TAG, "facebook request error:" + adError.getErrorMessage());
        AdLogger.log(AdLogger.EVENT_TAG, FacebookAdapter.getSlotInfo(this.loader).slot_name + "_FACEBOOK_INTERSTITIAL_AD_REQUEST_FAIL  Ad id:" + FacebookAdapter.getSlotInfo(this.loader).slot_id + "sessionId" + FacebookAdapter.getSessionId(this.loader));
        EventReporter.getInstance(FacebookAdapter.getContext(this.loader)).report(FacebookAdapter.getSlotInfo(this.loader).slot_name + "_FACEBOOK_INTERSTITIAL_AD_REQUEST_FAIL", "  Ad id:" + FacebookAdapter.getSlotInfo(this.loader).slot_id + "sessionId" + FacebookAdapter.getSessionId(this.loader));
    }

    @Override
    public void onInterstitialDismissed(final Ad ad) {
        // A dismissal is forwarded only when a dismiss listener is set; otherwise it is dropped
        // silently.
        if (FacebookAdapter.getDismissListener(this.loader) != null) {
            FacebookAdapter.getDismissListener(this.loader).onDismissed();
        }
    }

    /**
     * Display needs no handling here, because the SHOW event comes from onLoggingImpression.
     */
    @Override
    public void onInterstitialDisplayed(final Ad ad) {
    }

    @Override
    public void onLoggingImpression(final Ad ad) {
        AdLogger.log(AdLogger.EVENT_TAG, FacebookAdapter.getSlotInfo(this.loader).slot_name + "_FACEBOOK_INTERSTITIAL_AD_SHOW  Ad id:" + FacebookAdapter.getSlotInfo(this.loader).slot_id + "sessionId" + FacebookAdapter.getSessionId(this.loader));
        EventReporter.getInstance(FacebookAdapter.getContext(this.loader)).report(FacebookAdapter.getSlotInfo(this.loader).slot_name + "_FACEBOOK_INTERSTITIAL_AD_SHOW", "  Ad id:" + FacebookAdapter.getSlotInfo(this.loader).slot_id + "sessionId" + FacebookAdapter.getSessionId(this.loader));
    }
}
