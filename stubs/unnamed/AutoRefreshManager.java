/*
 * Stand-in for AppLovin's banner auto-refresh manager (renamed in this app): prepares a refresh and
 * tells its listener.
 */
package unnamed;

public class AutoRefreshManager {
    /** Hears a refresh. */
    public interface RefreshListener {
        void onAdRefresh();
    }

    public final RefreshListener listener;
    public long lastRefreshAt;

    public AutoRefreshManager(RefreshListener listener) {
        this.listener = listener;
    }

    public static void prepareRefresh(AutoRefreshManager m) {
        m.lastRefreshAt = System.currentTimeMillis();
    }

    public static RefreshListener getRefreshListener(AutoRefreshManager m) {
        return m.listener;
    }
}
