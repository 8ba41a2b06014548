package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.android.normal.aio.fragment.chargerfragment.ChargerFragment;
import com.google.android.normal.aio.fragment.chargerfragment.ChargerSettingDialogFragment;
import com.google.android.normal.aio.fragment.chargerfragment.ChargerSettingWindowDialogFragment;
import com.quameza.security.components.fragment.MeFragment;
import com.quameza.security.components.fragment.MeFragment_ViewBinding;

/**
 * A settings button: on the charging page it opens the charger settings dialog (in the charger
 * window, as a page of that window); on the Me tab's settings item it hands the view to the
 * fragment's onClick.
 */
public class SettingClickListener implements View.OnClickListener {
    /**
     * Only one of fragment and meFragment is set, chosen by the constructor used.
     */
    public final ChargerFragment fragment;
    public final MeFragment_ViewBinding binding;
    public final MeFragment meFragment;

    public SettingClickListener(ChargerFragment fragment) {
        this.fragment = fragment;
        this.binding = null;
        this.meFragment = null;
    }

    public SettingClickListener(MeFragment_ViewBinding binding, MeFragment meFragment) {
        this.fragment = null;
        this.binding = binding;
        this.meFragment = meFragment;
    }

    @Override
    public void onClick(View v) {
        // Checked first because fragment is null for the Me tab.
        if (meFragment != null) {
            meFragment.onClick(v);
        } else if (fragment.isInWindow()) {
            fragment.fragmentManager.beginTransaction().add(new ChargerSettingWindowDialogFragment(), "charger_setting").commit();
        } else if (fragment.getHostActivity() instanceof FragmentActivity) {
            new ChargerSettingDialogFragment().show(
                    ((FragmentActivity) fragment.getHostActivity()).getSupportFragmentManager(), "charger_setting");
        }
    }
}
