package unnamed;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.quameza.security.components.view.CpuActivity;
import com.quameza.security.components.view.CpuResultAdActivity;

/**
 * Carries CpuWorkerRunnable's steps onto the cooler screen; at the end opens the result page with
 * the drop.
 */
public class CpuHandler extends Handler {
    public static final int MSG_START = 1;
    public static final int MSG_STEP = 2;
    public static final int MSG_DONE = 3;

    public final CpuActivity activity;

    public CpuHandler(CpuActivity activity) {
        // Bound to the main looper, so steps sent from the worker thread update views on the UI
        // thread.
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages that arrive once the activity is finishing are dropped, so views are not
        // updated and the result page is not opened.
        if (activity.isFinishing()) {
            return;
        }
        switch (msg.what) {
            case MSG_START:
                activity.startRotateAnimation();
                activity.mAnimView.playAnimation();
                break;
            case MSG_STEP:
                // arg1 is the number shown in mTvResidue.
                activity.mTvResidue.setText(String.valueOf(msg.arg1));
                break;
            case MSG_DONE:
                ObjectAnimator animator = CpuActivity.getScanAnimator(activity);
                // Cancelled first when present, so the animation stops before the screen closes.
                if (animator != null) {
                    animator.cancel();
                }
                CpuResultAdActivity.start(activity, CpuActivity.getReduceAmount(activity));
                activity.finish();
                break;
        }
    }
}
