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
                Log2.log("App went background");
                for (AppStateListener activeStateChangeProvider : (List<AppStateListener>) ForegroundTracker.getListeners(this.service)) {
                    try {
                        activeStateChangeProvider.onAppStateChanged(false);
                    } catch (Exception e) {
                        Log2.logError("", e);
                    }
                }
            } else {
                Log2.log("App is still foreground");
            }
        }
    }
}
