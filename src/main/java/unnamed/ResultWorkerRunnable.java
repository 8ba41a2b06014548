package unnamed;

import android.os.Handler;

import com.quameza.security.components.view.BoostResultAdActivity;

/**
 * Counts the boost result up to the memory freed in as many steps as the page's divisor.
 */
public class ResultWorkerRunnable implements Runnable {
    public static final long STEP_MILLIS = 40;

    public final BoostResultAdActivity activity;

    public ResultWorkerRunnable(BoostResultAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        long requested = BoostResultAdActivity.getRequestedValue(activity);
        // Nothing freed shows no count and no check animation.
        if (requested == 0) {
            return;
        }
        Handler handler = BoostResultAdActivity.getUiHandler(activity);
        int divisor = BoostResultAdActivity.getDivisor(activity);
        try {
            for (int i = 1; i <= divisor; i++) {
                Thread.sleep(STEP_MILLIS);
                // The last step sets the exact amount, so rounded increments cannot leave the
                // count short. Example: divisor 25 at 40 ms takes about one second.
                long next = i == divisor ? requested
                        : BoostResultAdActivity.getCurrentValue(activity) + BoostResultAdActivity.getAnimValue(activity);
                BoostResultAdActivity.setCurrentValue(activity, next);
                handler.obtainMessage(ResultHandler.MSG_STEP, i == divisor ? 1 : 0, 0).sendToTarget();
            }
        } catch (InterruptedException e) {
            // The page was left.
        }
    }
}
