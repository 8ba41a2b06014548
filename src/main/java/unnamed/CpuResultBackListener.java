package unnamed;

import android.view.View;

import com.quameza.security.components.view.CpuResultAdActivity;

/**
 * The CPU result page's toolbar back arrow: leaves the page as the back key does.
 */
public class CpuResultBackListener implements View.OnClickListener {
    public final CpuResultAdActivity activity;

    public CpuResultBackListener(CpuResultAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Goes through onBackPressed, so the page's own back handling runs.
        activity.onBackPressed();
    }
}
