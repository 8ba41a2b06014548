/*
 * Stand-in for Google Mobile Ads' app foreground tracker: its state, lock and listeners, read and set
 * by its tasks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ForegroundTracker {

    public final Object lock = new Object();
    public final List<AppStateListener> listeners = new ArrayList<>();
    public boolean inForeground = true;
    public boolean paused;

    public static Object getLock(ForegroundTracker tracker) {
        return tracker.lock;
    }

    public static boolean isInForeground(ForegroundTracker tracker) {
        return tracker.inForeground;
    }

    public static boolean isPaused(ForegroundTracker tracker) {
        return tracker.paused;
    }

    public static void setInForeground(ForegroundTracker tracker, boolean inForeground) {
        tracker.inForeground = inForeground;
    }

    public static List getListeners(ForegroundTracker tracker) {
        return tracker.listeners;
    }
}
