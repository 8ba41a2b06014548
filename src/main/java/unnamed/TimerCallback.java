package unnamed;

import com.google.android.normal.aio.activity.BaseActivity;

/**
 * The charger screen's timer tick: runs its task, then waits the interval for the next one.
 */
public class TimerCallback implements Runnable {
    public final BaseActivity activity;
    public final long interval;
    public final Runnable runnable;

    public TimerCallback(BaseActivity activity, long interval, Runnable runnable) {
        this.activity = activity;
        this.interval = interval;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        // The task runs before the checks, so the last tick still runs it.
        runnable.run();
        // An interval of zero or less means a single run; a finishing screen or a missing timer
        // also stops the repeats.
        if (interval > 0 && !activity.isFinishing() && activity.timer != null) {
            activity.timer.start(interval);
        }
    }
}
