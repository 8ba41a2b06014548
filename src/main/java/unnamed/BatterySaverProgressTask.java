/*
 * Drives a progress display from a worker thread. It bumps the activity's progress count ten
 * times, 300 ms apart, and posts message 101 with the new count in arg1 each time. After a further
 * 2.8 s it posts message 102. The sleeps total 5.8 s, so run must not execute on the main thread.
 */
package unnamed;

import android.os.Message;
import android.os.SystemClock;

import com.quameza.security.components.view.BatterySaverActivity;

public class BatterySaverProgressTask implements Runnable {
    public final BatterySaverActivity activity;

    public BatterySaverProgressTask(BatterySaverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        for (int i = 0; i < 10; i++) {
            // Starts from whatever count the activity already holds: a count of 0 ends at 10.
            BatterySaverActivity.setProgressCount(activity, BatterySaverActivity.getProgressCount(activity) + 1);
            Message msg = new Message();
            msg.what = 101;
            msg.arg1 = BatterySaverActivity.getProgressCount(activity);
            BatterySaverActivity.getHandler(activity).sendMessage(msg);
            SystemClock.sleep(300);
        }
        SystemClock.sleep(2800);
        BatterySaverActivity.getHandler(activity).sendEmptyMessage(102);
    }
}
