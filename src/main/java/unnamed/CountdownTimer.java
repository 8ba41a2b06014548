package unnamed;

import android.os.Handler;

/**
 * Runs a tick on a handler after a first delay and then once per period, until stopped.
 */
public class CountdownTimer {
    public final Handler handler;
    public final Runnable tick;
    public final long period;
    public boolean running;
    public final Runnable runner = new Runnable() {
        @Override
        public void run() {
            // The next run is posted before tick runs, so the period is measured start to start. A
            // stop() inside tick removes that posting.
            if (running) {
                handler.postDelayed(this, period);
            }
            tick.run();
        }
    };

    public CountdownTimer(Handler handler, Runnable tick, long period) {
        this.handler = handler;
        this.tick = tick;
        this.period = period;
    }

    /** (Re)starts: the next tick comes after delay. */
    public void start(long delay) {
        // Clears a pending run, so a restart never leaves two chains running.
        handler.removeCallbacks(runner);
        running = true;
        handler.postDelayed(runner, delay);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(runner);
    }

    public void cancel() {
        stop();
    }
}
