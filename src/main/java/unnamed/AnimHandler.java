package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.quameza.security.components.view.VarusSaveAdActivity;

/**
 * After the safe page's animation, shows the page's head text.
 */
public class AnimHandler extends Handler {
    public static final int MSG_ANIM_END = 1;

    public final VarusSaveAdActivity activity;

    public AnimHandler(VarusSaveAdActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_ANIM_END && !activity.isFinishing()) {
            activity.mHeadRoot.setVisibility(View.VISIBLE);
        }
    }
}
