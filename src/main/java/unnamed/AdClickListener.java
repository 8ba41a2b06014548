package unnamed;

import android.view.View;

import com.google.android.normal.aio.activity.BaseActivity;
import com.google.android.normal.aio.fragment.chargerfragment.ChargerFragment;

/**
 * A click on the charging page's ad: marks the screen's ad clicked.
 */
public class AdClickListener implements View.OnClickListener {
    public final ChargerFragment fragment;

    public AdClickListener(ChargerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Only records the click against the host activity; the ad view itself stays as it is.
        BaseActivity.onAdClicked(fragment.getHostActivity());
    }
}
