package unnamed;

import android.view.View;

import com.quameza.security.components.view.BoostActivity;

/**
 * The boost screen's toolbar back arrow: leaves the screen.
 */
public class BackClickListener implements View.OnClickListener {
    public final BoostActivity activity;

    public BackClickListener(BoostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Uses the boost screen's exit routine rather than finishing the activity directly.
        BoostActivity.callExitBoost(activity);
    }
}
