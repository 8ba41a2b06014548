/*
 * Stand-in for Google Mobile Ads' ad listener (com.google.android.gms.ads.AdListener, renamed in this
 * app): every callback does nothing until overridden.
 */
package unnamed;

public abstract class AdEventListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
