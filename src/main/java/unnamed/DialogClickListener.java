package unnamed;

import android.view.View;

import com.quameza.security.components.view.ExitAppDialogActivity;

/**
 * A tap on the exit prompt's backdrop, outside its card, closes the prompt.
 */
public class DialogClickListener implements View.OnClickListener {
    public final ExitAppDialogActivity activity;

    public DialogClickListener(ExitAppDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The prompt is an activity, so finishing it is what closes the prompt.
        activity.finish();
    }
}
