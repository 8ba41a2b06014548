/*
 * Runnable that, under the tracker's lock, moves the tracker to background only if it is still
 * marked foreground and paused, then notifies each listener with false.
 */
package unnamed;

import java.util.List;

public final class BackgroundCheckTask implements Runnable {
    public final ForegroundTracker service;

    public BackgroundCheckTask(ForegroundTracker service) {
        this.service = service;
    }

    @Override
    public final void run() {
        synchronized (ForegroundTracker.getLock(this.service)) {
            if (ForegroundTracker.isInForeground(this.service) && ForegroundTracker.isPaused(this.service)) {
                ForegroundTracker.setInForeground(this.service, false);
                GmsAdsLog.log("App went background");
                for (AppStateListener activeStateChangeProvider : (List<AppStateListener>) ForegroundTracker.getListeners(this.service)) {
                    // Each listener's exception is caught and logged, so the remaining listeners
                    // are still notified.
                    try {
                        activeStateChangeProvider.onAppStateChanged(false);
                    } catch (Exception e) {
                        GmsAdsLog.logError("", e);
                    }
                }
            } else {
                GmsAdsLog.log("App is still foreground");
            }
        }
    }
}
