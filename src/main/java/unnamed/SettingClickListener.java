package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.android.normal.aio.fragment.chargerfragment.ChargerFragment;
import com.google.android.normal.aio.fragment.chargerfragment.ChargerSettingDialogFragment;
import com.google.android.normal.aio.fragment.chargerfragment.ChargerSettingWindowDialogFragment;

/**
 * The charging page's settings button: opens the charger settings dialog (in the charger window,
 * as a page of that window).
 */
public class SettingClickListener implements View.OnClickListener {
    public final ChargerFragment fragment;

    public SettingClickListener(ChargerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.isInWindow()) {
            fragment.fragmentManager.beginTransaction().add(new ChargerSettingWindowDialogFragment(), "charger_setting").commit();
        } else if (fragment.getHostActivity() instanceof FragmentActivity) {
            new ChargerSettingDialogFragment().show(
                    ((FragmentActivity) fragment.getHostActivity()).getSupportFragmentManager(), "charger_setting");
        }
    }
}
