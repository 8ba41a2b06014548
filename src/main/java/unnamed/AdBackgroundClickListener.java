package unnamed;

import android.view.View;

import com.quameza.security.components.view.ExitAppDialogActivity;

/**
 * Taps on the exit prompt's card (around its ad) are taken here, so they do not reach the backdrop
 * that closes the prompt.
 */
public class AdBackgroundClickListener implements View.OnClickListener {
    public final ExitAppDialogActivity activity;

    public AdBackgroundClickListener(ExitAppDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
