package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.ant.security.cleaner.junk.R;

/**
 * The boost result page's ad: shown in its ad area (result_ad_view), hidden when no ad came.
 */
public class ResultAdListener implements AdRequestListener {
    public final Activity activity;
    private final int containerId;

    public ResultAdListener(Activity activity) {
        this(activity, R.id.result_ad_view);
    }

    /** A listener for the ad area with the given id. */
    protected ResultAdListener(Activity activity, int containerId) {
        this.activity = activity;
        this.containerId = containerId;
    }

    public final ViewGroup getContainer() {
        // Null when the activity's layout has no view with this id; both callbacks then leave the
        // page alone.
        return (ViewGroup) activity.findViewById(containerId);
    }

    @Override
    public void onAdLoaded(LoadedAd ad) {
        ViewGroup container = getContainer();
        if (container == null) {
            return;
        }
        // Skips a view that already sits in this container, so a repeated load does not add it
        // twice.
        if (ad.adView != null && ad.adView.getParent() != container) {
            ad.show(container);
        }
        // The area is made visible even when the ad has no view of its own.
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailed(AdErrorInfo error) {
        AdLog.d(AdLog.TAG, getClass().getSimpleName() + ": " + error);
        ViewGroup container = getContainer();
        if (container != null) {
            // GONE rather than INVISIBLE, so the empty area takes no space on the page.
            container.setVisibility(View.GONE);
        }
    }
}
