package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Takes taps on the exit dialog's ad background, so they do not reach the dialog's own click (which
 * closes it).
 */
public class AdBackgroundClickListener implements View.OnClickListener {
    public final Activity activity;

    public AdBackgroundClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only logs. Having a listener at all is what keeps the tap from the dialog's close.
        AdLog.d(AdLog.TAG, "exit dialog ad background tapped");
    }
}
