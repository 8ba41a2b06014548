package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.quameza.security.components.view.InstallerActivity;

/**
 * Tells the installer when the app icon's reveal on the result page has ended.
 */
public class IconAnimListener extends AnimatorListenerAdapter {
    public final InstallerActivity activity;

    public IconAnimListener(InstallerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Also runs when the animation is cancelled, since onAnimationEnd follows
        // onAnimationCancel.
        InstallerActivity.callRevealEnd(activity);
    }
}
