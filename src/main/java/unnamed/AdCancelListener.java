package unnamed;

import android.view.View;

import com.google.android.normal.aio.activity.BaseActivity;
import com.google.android.normal.aio.fragment.chargerfragment.ChargerFragment;

/**
 * The ad's close button: hides the charging page's ad slot and releases its ad.
 */
public class AdCancelListener implements View.OnClickListener {
    public final ChargerFragment fragment;

    public AdCancelListener(ChargerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The slot's view is hidden first, then the host activity releases the ad held under this
        // fragment's slot id.
        ChargerFragment.getAdLayout(fragment).setVisibility(View.GONE);
        BaseActivity.onAdRelease(fragment.getHostActivity(), fragment.slotId);
    }
}
