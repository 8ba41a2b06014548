package unnamed;

import android.view.View;

import com.google.android.normal.aio.fragment.chargerfragment.ChargerFragment;

/**
 * The ad's privacy icon on the charging page: only logged.
 */
public class PrivacyIconClickListener implements View.OnClickListener {
    public final ChargerFragment fragment;

    public PrivacyIconClickListener(ChargerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Logs only; nothing opens from this click.
        AdLog.log(AdLog.INFO, "onAddAdView onPrivacyIconClick");
    }
}
