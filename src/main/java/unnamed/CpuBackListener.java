package unnamed;

import android.view.View;

import com.quameza.security.components.view.CpuActivity;

/**
 * The CPU cooler's toolbar back arrow: leaves the screen as the back key does.
 */
public class CpuBackListener implements View.OnClickListener {
    public final CpuActivity activity;

    public CpuBackListener(CpuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Goes through onBackPressed, so the activity's own back handling runs.
        activity.onBackPressed();
    }
}
