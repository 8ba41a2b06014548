package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.quameza.security.components.view.BoostActivity;
import com.quameza.security.components.view.BoostResultAdActivity;
import com.quameza.security.manager.junk.type.RunningAppInfo;

import java.util.List;

/**
 * Carries BoostWorkerRunnable's steps onto the boost screen; at the end opens the result page with
 * the memory freed.
 */
public class BoostHandler extends Handler {
    public static final int MSG_START = 1;
    public static final int MSG_STEP = 2;
    public static final int MSG_DONE = 3;

    public final BoostActivity activity;

    public BoostHandler(BoostActivity activity) {
        // Main looper, so the boost screen is changed on the UI thread while the worker sleeps on
        // its own thread.
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message msg) {
        if (activity.isFinishing()) {
            return;
        }
        switch (msg.what) {
            case MSG_START:
                // The list is replaced with the worker's copy before the indices and the animation
                // use it.
                activity.mRunningApps.clear();
                activity.mRunningApps.addAll((List<RunningAppInfo>) msg.obj);
                activity.generateRandomIndices();
                activity.startRotateAnimation();
                break;
            case MSG_STEP:
                activity.showResidueValue(msg.arg1);
                BoostActivity.callUpdateIconAt(activity, msg.arg1);
                break;
            case MSG_DONE:
                // msg.obj is the freed memory in KB, boxed as a Long by the worker; finishing
                // takes the boost screen off the back stack.
                BoostResultAdActivity.start(activity, (Long) msg.obj);
                activity.finish();
                break;
        }
    }
}
