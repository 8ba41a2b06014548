package unnamed;

/**
 * When the mediation SDK is up, the manager refills the slots' ad caches.
 */
public class SdkInitListener implements AdSdkManager.Listener {
    public final AdManager manager;

    public SdkInitListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onInitialized(boolean success) {
        // A failed start is only logged; the caches are then not refilled.
        AdLog.d(AdLog.TAG, "mediation sdk initialized:" + success);
        if (success) {
            manager.refreshCache();
        }
    }
}
