package unnamed;

import android.view.View;

import com.quameza.security.components.view.VarusSaveAdActivity;

/**
 * The safe page's toolbar back arrow: leaves as the back key does.
 */
public class ToolbarBackListener implements View.OnClickListener {
    public final VarusSaveAdActivity activity;

    public ToolbarBackListener(VarusSaveAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Takes the same path as the back key, so any back handling of the page applies here too.
        activity.onBackPressed();
    }
}
