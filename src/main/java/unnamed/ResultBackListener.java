package unnamed;

import android.view.View;

import com.quameza.security.components.view.BoostResultAdActivity;

/**
 * The boost result page's toolbar back arrow: leaves the page.
 */
public class ResultBackListener implements View.OnClickListener {
    public final BoostResultAdActivity activity;

    public ResultBackListener(BoostResultAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Leaves through the page's own exit routine rather than a bare finish, so its exit steps
        // run too.
        BoostResultAdActivity.callExitResultPage(activity);
    }
}
