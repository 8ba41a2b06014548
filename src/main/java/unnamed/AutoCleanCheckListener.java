package unnamed;

import android.widget.CompoundButton;

import com.google.android.normal.aio.activity.CleanSettingActivity;

/**
 * The auto-clean switch: stores the choice; the threshold bar works only while auto clean is on.
 */
public class AutoCleanCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CleanSettingActivity activity;

    public AutoCleanCheckListener(CleanSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Also runs when the state changes in code, such as toggle() from the row's click, so both
        // paths store the choice.
        CleanSettings.setAutoCleanEnabled(isChecked);
        CleanSettingActivity.getMemorySeekBar(activity).setEnabled(isChecked);
    }
}
