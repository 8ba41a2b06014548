package unnamed;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.ant.security.cleaner.junk.R;

/**
 * The Me tab's ad: a loaded ad goes into the tab's ad card (me_item_ad_view), no ad hides the card.
 */
public class AdLoadListener implements AdRequestListener {
    public final Fragment fragment;
    private final int containerId;

    public AdLoadListener(Fragment fragment) {
        this(fragment, R.id.me_item_ad_view);
    }

    /** A listener for the ad area with the given id. */
    protected AdLoadListener(Fragment fragment, int containerId) {
        this.fragment = fragment;
        this.containerId = containerId;
    }

    public final ViewGroup getContainer() {
        // Null before the fragment's view exists and when the id is not in its layout; both
        // callbacks then leave the screen alone.
        return fragment.getView() != null ? (ViewGroup) fragment.getView().findViewById(containerId) : null;
    }

    @Override
    public void onAdLoaded(LoadedAd ad) {
        ViewGroup container = getContainer();
        if (container == null) {
            return;
        }
        // An ad view already inside this container is not added again, for example when the
        // request showed it itself.
        if (ad.adView != null && ad.adView.getParent() != container) {
            ad.show(container);
        }
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailed(AdErrorInfo error) {
        AdLog.d(AdLog.TAG, getClass().getSimpleName() + ": " + error);
        ViewGroup container = getContainer();
        if (container != null) {
            // The card is hidden, so an empty slot takes no space.
            container.setVisibility(View.GONE);
        }
    }
}
