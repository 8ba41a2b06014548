package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.quameza.security.components.view.BoostResultAdActivity;
import com.quameza.security.components.view.VarusItemActivity;

/**
 * Shows a worker's results on its screen: the boost result page's count (KB freed so far; the last
 * step plays the check animation) or the app detail page's virus description.
 */
public class ResultHandler extends Handler {
    /**
     * MSG_STEP goes to the boost result page, MSG_INFO to the detail page; each is dropped when
     * its page is absent.
     */
    public static final int MSG_STEP = 1;
    public static final int MSG_INFO = 2;

    public final BoostResultAdActivity resultActivity;
    public final VarusItemActivity itemActivity;

    public ResultHandler(BoostResultAdActivity activity) {
        // Bound to the main looper so the text views are only touched on the UI thread.
        super(Looper.getMainLooper());
        this.resultActivity = activity;
        this.itemActivity = null;
    }

    public ResultHandler(VarusItemActivity activity) {
        super(Looper.getMainLooper());
        this.resultActivity = null;
        this.itemActivity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // A page that is finishing gets no updates, so late steps from the worker are dropped.
        if (msg.what == MSG_STEP && resultActivity != null && !resultActivity.isFinishing()) {
            resultActivity.mAnimText.setText(BoostResultAdActivity.getCurrentValue(resultActivity) + " KB");
            // arg1 is 1 only on the worker's last step.
            if (msg.arg1 == 1) {
                resultActivity.mAnimView.playAnimation();
            }
        } else if (msg.what == MSG_INFO && itemActivity != null && !itemActivity.isFinishing()) {
            // obj must be a CharSequence, the description text.
            itemActivity.infoText.setText((CharSequence) msg.obj);
        }
    }
}
