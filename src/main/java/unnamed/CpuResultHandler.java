package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.quameza.security.components.view.CpuResultAdActivity;

/**
 * Shows the CPU result page's drop as its worker counts it up.
 */
public class CpuResultHandler extends Handler {
    public static final int MSG_STEP = 1;

    public final CpuResultAdActivity activity;

    public CpuResultHandler(CpuResultAdActivity activity) {
        // Bound to the main looper so setText runs on the UI thread, whichever thread builds the
        // handler.
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Steps still queued after the page starts finishing are dropped.
        if (msg.what == MSG_STEP && !activity.isFinishing()) {
            activity.mAnimText.setText("-" + msg.arg1);
        }
    }
}
