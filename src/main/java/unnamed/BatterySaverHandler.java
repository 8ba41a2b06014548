package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.quameza.security.components.view.BatterySaverActivity;

/**
 * Main-thread side of the battery saver: message 101 shows the step count in arg1, 102 the result.
 */
public class BatterySaverHandler extends Handler {
    public final BatterySaverActivity activity;

    public BatterySaverHandler(BatterySaverActivity activity) {
        // Main looper, so the screen's views are changed on the UI thread whatever thread sends
        // the message.
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages that arrive after the screen has begun closing are dropped.
        if (activity.isFinishing()) {
            return;
        }
        if (msg.what == 101) {
            activity.showProgress(msg.arg1);
        } else if (msg.what == 102) {
            activity.showResult();
        }
    }
}
