package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Loads the ad of a screen's slot into its container through AdManager; the screen's listener hears
 * the result (a container left null means the listener places the ad).
 */
public final class AdLoader {

    private AdLoader() {
    }

    public static void load(Activity activity, String slotId, ViewGroup container, int layoutRes, AdRequestListener listener) {
        // Full width, with the height wrapping the ad.
        loadAd(activity, slotId, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, container, layoutRes, listener);
    }

    /**
     * width and height are the ad's size in dp (or LayoutParams constants).
     */
    public static void loadAd(Activity activity, String slotId, int width, int height, ViewGroup container, int layoutRes, AdRequestListener listener) {
        // Without an activity nothing is requested and the listener hears nothing.
        if (activity == null) {
            return;
        }
        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder(activity, slotId);
        builder.setContainer(container);
        // Auto-show only when a container is given; otherwise the listener has to place the ad
        // itself.
        builder.setAutoShow(container != null);
        builder.setPreload(false);
        builder.setLayout(layoutRes, width, height);
        AdManager.getInstance().showAd(activity, builder.build(), listener);
    }
}
