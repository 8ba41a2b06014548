package unnamed;

/**
 * Passes every interstitial callback unchanged to one wrapped listener.
 */
@AdsComponent
public final class InterstitialAdForwarder extends BaseAdEventAdapter {

    /**
     * Held for the life of this object; every callback goes to it, so it must not be null.
     */
    public final AdEventListener adListener;

    /**
     * Create a new InterstitialAdForwarder with the given AdEventListener.
     *
     * @param adListener An AdEventListener to which all of the callbacks on this object will be
     *                   forwarded.
     */
    public InterstitialAdForwarder(AdEventListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Delegates to {@link AdEventListener#onAdClicked()}
     */
    @Override
    public final void onAdClicked() {
        adListener.onAdClicked();
    }

    /**
     * Delegates to {@link AdEventListener#onAdClosed()}
     */
    @Override
    public final void onAdClosed() {
        adListener.onAdClosed();
    }

    /**
     * Error code passes through unchanged.
     */
    @Override
    public final void onAdFailedToLoad(int errorCode) {
        adListener.onAdFailedToLoad(errorCode);
    }

    @Override
    public final void onAdLeftApplication() {
        adListener.onAdLeftApplication();
    }

    @Override
    public final void onAdImpression() {
        adListener.onAdImpression();
    }

    @Override
    public final void onAdLoaded() {
        adListener.onAdLoaded();
    }

    @Override
    public final void onAdOpened() {
        adListener.onAdOpened();
    }
}
