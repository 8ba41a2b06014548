package unnamed;

import android.content.Context;
import android.support.annotation.RequiresPermission;

public final class AdmobInterstitialAd {
    public final AdEngine delegate;


    /**
     * The engine is built before the null check, so a null context reaches AdEngine before this
     * throws.
     */
    public AdmobInterstitialAd(Context context) {
        delegate = new AdEngine(context, this);

        Checks.checkNotNull(context, "Context cannot be null");
    }

    public final void show() {

        delegate.show();
    }

    public final void setAdListener(AdEventListener adEventListener) {
        delegate.setAdListener(adEventListener);
    }

    public final void setAdUnitId(String adUnitId) {
        delegate.setAdUnitId(adUnitId);
    }


    /**
     * Needs the INTERNET permission; the request is unwrapped with getRequest() before delegating.
     */
    @RequiresPermission("android.permission.INTERNET")
    public final void loadAd(AdmobAdRequest adRequest) {

        delegate.loadAd(adRequest.getRequest());
    }


    public final void setOnCustomRenderedAdLoadedListener(OnAdLoadedListener onAdLoadedListener) {
        delegate.setOnCustomRenderedAdLoadedListener(onAdLoadedListener);
    }
}
