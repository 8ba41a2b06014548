package unnamed;

import android.os.Handler;

import com.quameza.security.components.view.CpuActivity;

/**
 * The CPU cooler's steps off the main thread: counts the temperature down from the current one to
 * the cooled one, then has the handler open the result page with the drop.
 */
public class CpuWorkerRunnable implements Runnable {
    public static final long STEP_MILLIS = 150;

    public final CpuActivity activity;

    public CpuWorkerRunnable(CpuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Handler handler = CpuActivity.getUiHandler(activity);
        int[] temps = CpuActivity.getTempValues(activity);
        handler.sendEmptyMessage(CpuHandler.MSG_START);
        try {
            // Walks the values from last to first, so the shown temperature runs through the array
            // in reverse.
            for (int i = temps.length - 1; i >= 0; i--) {
                Thread.sleep(STEP_MILLIS);
                handler.obtainMessage(CpuHandler.MSG_STEP, temps[i], 0).sendToTarget();
            }
            // One more pause keeps the last value on screen for a step before the result page
            // opens.
            Thread.sleep(STEP_MILLIS);
        } catch (InterruptedException e) {
            // The screen was left: no result page.
            return;
        }
        // Reached only when every sleep completed; an interrupt returns before this.
        handler.sendEmptyMessage(CpuHandler.MSG_DONE);
    }
}
