package unnamed;

import android.view.View;

import com.quameza.security.components.view.ExitAppDialogActivity;

/**
 * Quit button of the exit prompt: closes the prompt and every screen of the app below it.
 */
public class QuitClickListener implements View.OnClickListener {
    public final ExitAppDialogActivity activity;

    /**
     * Keeps the exit prompt so the click can close it together with the app's screens below it.
     */
    public QuitClickListener(ExitAppDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Finishes this prompt and every activity below it in the task with the same affinity; the
        // process itself is not ended.
        activity.finishAffinity();
    }
}
