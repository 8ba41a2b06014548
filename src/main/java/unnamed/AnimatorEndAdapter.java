package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.quameza.security.components.view.InstallerActivity;

/**
 * When the installer's scan animation ends, swaps the scan page for the result page.
 */
public class AnimatorEndAdapter extends AnimatorListenerAdapter {
    public final InstallerActivity activity;

    public AnimatorEndAdapter(InstallerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Skips a finishing screen and a scan page that is already hidden, so the result page is
        // shown at most once per visible scan.
        if (activity.isFinishing() || InstallerActivity.getScanPage(activity).getVisibility() != View.VISIBLE) {
            return;
        }
        InstallerActivity.getScanPage(activity).setVisibility(View.GONE);
        InstallerActivity.callShowResult(activity);
    }
}
