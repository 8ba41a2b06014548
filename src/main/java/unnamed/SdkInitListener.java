package unnamed;

/**
 * When the mediation SDK is up, the manager refills the slots' ad caches.
 */
public class SdkInitListener implements AdSdkManager.Listener {
    public final AdManager4 manager;

    public SdkInitListener(AdManager4 manager) {
        this.manager = manager;
    }

    @Override
    public void onInitialized(boolean success) {
        AdLog.d(AdLog.TAG, "mediation sdk initialized:" + success);
        if (success) {
            manager.refreshCache();
        }
    }
}
