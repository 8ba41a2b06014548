package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Toolbar navigation (back) button: closes the screen that owns the toolbar.
 */
public class NavigationClickListener implements View.OnClickListener {
    public final Activity activity;

    public NavigationClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // finish() directly, so any onBackPressed handling is bypassed.
        activity.finish();
    }
}
