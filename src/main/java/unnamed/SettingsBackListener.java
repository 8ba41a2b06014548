package unnamed;

import android.view.View;

import com.quameza.security.components.view.SettingsActivity;

/**
 * Toolbar back button of the settings screen: closes it.
 */
public class SettingsBackListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public SettingsBackListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only this screen closes; the screens below it stay.
        activity.finish();
    }
}
