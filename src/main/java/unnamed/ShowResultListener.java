package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.quameza.security.components.view.InstallerActivity;

/**
 * Once the installer's result has faded in, lets its install button be used.
 */
public class ShowResultListener extends AnimatorListenerAdapter {
    public final InstallerActivity activity;

    public ShowResultListener(InstallerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        InstallerActivity.getAdInstallText(activity).setEnabled(true);
    }
}
