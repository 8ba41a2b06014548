/*
 * A Runnable that works on an ad view controller only through that controller's static accessor
 * methods. It does nothing unless the first accessor returns a non-null value.
 */
package unnamed;

import com.applovin.impl.adview.AdViewControllerImpl;

/**
 * Simple task to hide the currently expanded ad.
 */
public class DetachExpandedAdTask implements Runnable {
    public final AdViewControllerImpl adView;

    public DetachExpandedAdTask(AdViewControllerImpl adView) {
        this.adView = adView;
    }

    @Override
    public void run() {
        if (AdViewControllerImpl.a(this.adView) != null) {
            AdViewControllerImpl.b(this.adView)
                    .a("AppLovinAdView", "Detaching expanded ad: " + AdViewControllerImpl.a(this.adView).a());

            AdViewControllerImpl.a(this.adView, AdViewControllerImpl.a(this.adView));
            AdViewControllerImpl.b(this.adView, null);

            AdViewControllerImpl.a(this.adView, AdViewControllerImpl.c(this.adView));
        }
    }
}
