package unnamed;

import android.os.Handler;

import com.quameza.security.components.view.BoostActivity;

/**
 * The boost's steps off the main thread: finds the running apps, steps the figure and the icons,
 * stops the apps, then hands the memory freed (KB, the available memory after the stop less that
 * at the screen's start) to the handler.
 */
public class BoostWorkerRunnable implements Runnable {
    public static final long STEP_MILLIS = 150;

    public final BoostActivity activity;

    public BoostWorkerRunnable(BoostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Handler handler = BoostActivity.getUiHandler(activity);
        BoostManager manager = BoostActivity.getBoostManager(activity);
        // A copy of the list from the last refresh; this run does not refresh it.
        handler.obtainMessage(BoostHandler.MSG_START, manager.getRunningApps()).sendToTarget();
        try {
            for (int i = 0; i < activity.mResidueValues.length; i++) {
                // 150 ms per step: ten residue values take about 1.5 s before the apps are
                // stopped.
                Thread.sleep(STEP_MILLIS);
                handler.obtainMessage(BoostHandler.MSG_STEP, i, 0).sendToTarget();
            }
            manager.stopAll();
            // A pause after stopping, before the available memory is read again.
            Thread.sleep(STEP_MILLIS);
        } catch (InterruptedException e) {
            // The screen was left: no result page.
            return;
        }
        long freed = MemoryUtils.getAvailableMemory(activity) - activity.mFreeMemory;
        // A negative difference counts as 0; bytes to KB, e.g. 52,428,800 gives 51,200.
        handler.obtainMessage(BoostHandler.MSG_DONE, Long.valueOf(Math.max(0, freed) / 1024)).sendToTarget();
    }
}
