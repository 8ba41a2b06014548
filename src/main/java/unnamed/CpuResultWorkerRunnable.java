package unnamed;

import android.os.Handler;

import com.quameza.security.components.view.CpuResultAdActivity;

/**
 * Counts the CPU result page's drop up through its step values, one step each divisor-th of a
 * second.
 */
public class CpuResultWorkerRunnable implements Runnable {
    public final CpuResultAdActivity activity;

    public CpuResultWorkerRunnable(CpuResultAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int[] values = CpuResultAdActivity.getRandomValues(activity);
        // A zero value or no step values means there is nothing to count, so no message is sent.
        if (CpuResultAdActivity.getValue(activity) == 0 || values == null) {
            return;
        }
        Handler handler = CpuResultAdActivity.getUiHandler(activity);
        // Math.max keeps a zero or negative divisor from dividing by zero; a divisor of 4 gives
        // 250 ms per step.
        long stepMillis = 1000L / Math.max(1, CpuResultAdActivity.getDivisor(activity));
        try {
            for (int value : values) {
                Thread.sleep(stepMillis);
                handler.obtainMessage(CpuResultHandler.MSG_STEP, value, 0).sendToTarget();
            }
        } catch (InterruptedException e) {
            // The page was left.
        }
    }
}
