package unnamed;

import android.view.View;

import com.google.android.normal.aio.activity.CleanSettingActivity;

/**
 * A tap on the auto-clean row flips its switch.
 */
public class AutoSelectClickListener implements View.OnClickListener {
    public final CleanSettingActivity activity;

    public AutoSelectClickListener(CleanSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // toggle() fires the switch's checked-change listener, so a tap on the row and on the
        // switch take the same path.
        CleanSettingActivity.getAutoCleanSwitch(activity).toggle();
    }
}
