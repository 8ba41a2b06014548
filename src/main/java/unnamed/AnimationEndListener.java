package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ant.security.cleaner.junk.R;
import com.quameza.security.components.view.BoostActivity;

/**
 * At the end of the boost screen's colour change, keeps the top area in the danger colour.
 */
public class AnimationEndListener extends AnimatorListenerAdapter {
    public final BoostActivity activity;

    public AnimationEndListener(BoostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!activity.isFinishing()) {
            BoostActivity.getTopLayout(activity).setBackgroundColor(activity.getResources().getColor(R.color.main_danger_base_bg));
        }
    }
}
