package unnamed;

import android.widget.SeekBar;

import com.google.android.normal.aio.activity.CleanSettingActivity;

import mobi.melvono.adlibrary.R;

/**
 * The memory-threshold bar: shows the value while it moves and stores it.
 */
public class MemorySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final CleanSettingActivity activity;

    public MemorySeekBarListener(CleanSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Shows the label with the value, e.g. "…70%".
        CleanSettingActivity.getMemoryValueText(activity).setText(
                activity.getString(R.string.cleanersdk_lbl_when_memory_more_than) + progress + "%");
        // Stored on every change, including ones made by code, since fromUser is not checked.
        CleanSettings.setMemoryThreshold(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
