package unnamed;

import android.view.View;

import com.quameza.security.components.view.ExitAppDialogActivity;

/**
 * Cancel button of the exit prompt: closes the prompt only.
 */
public class CancelClickListener implements View.OnClickListener {
    public final ExitAppDialogActivity activity;

    public CancelClickListener(ExitAppDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Finishes only the prompt; the screen beneath stays.
        activity.finish();
    }
}
