package unnamed;

import com.google.android.normal.aio.activity.BaseActivity;

/**
 * Closes the screen (posted by scheduleDismiss).
 */
public class DismissTask implements Runnable {
    public final BaseActivity activity;

    public DismissTask(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The activity stays reachable while this task is still posted.
        activity.finish();
    }
}
