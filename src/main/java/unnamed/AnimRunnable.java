package unnamed;

import com.quameza.security.components.view.VarusSaveAdActivity;

/**
 * Waits while the safe page's animation plays, then tells the page's handler.
 */
public class AnimRunnable implements Runnable {
    public static final long ANIM_MILLIS = 1500;

    public final VarusSaveAdActivity activity;

    public AnimRunnable(VarusSaveAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(ANIM_MILLIS);
        } catch (InterruptedException e) {
            return;
        }
        activity.handler.sendEmptyMessage(AnimHandler.MSG_ANIM_END);
    }
}
