package unnamed;

import com.quameza.security.components.view.VarusItemActivity;

/**
 * Hands the app detail screen's virus text (as the scan stored it) to the screen's handler.
 */
public class WorkRunnable implements Runnable {
    public final VarusItemActivity activity;

    public WorkRunnable(VarusItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String text = activity.virusInfo;
        // Null text is sent as an empty string, so the handler always receives a String.
        activity.handler.obtainMessage(ResultHandler.MSG_INFO, text == null ? "" : text).sendToTarget();
    }
}
