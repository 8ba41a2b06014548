package unnamed;

import android.content.Context;

/**
 * Ad requests of the screens (minimal shape until the ad layer's AdManager is merged): no ad
 * network is here, so nothing is cached and every request answers "no fill".
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public boolean isCached(String slotId) {
        return false;
    }

    public void requestAd(Context context, AdRequest request, AdRequestListener listener) {
        if (listener != null) {
            listener.onAdFailed(new AdErrorInfo(request.slotId, "no fill"));
        }
    }
}
