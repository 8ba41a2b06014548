package unnamed;

import android.view.View;

import com.quameza.security.components.view.VirusItemResultActivity;

/**
 * The flagged-apps screen's toolbar back arrow: leaves as the back key does (with its result).
 */
public class NavigationBackListener implements View.OnClickListener {
    public final VirusItemResultActivity activity;

    public NavigationBackListener(VirusItemResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Goes through onBackPressed, not finish, so the screen's own back handling and result
        // run.
        activity.onBackPressed();
    }
}
