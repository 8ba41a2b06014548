/*
 * Click handler for the locker screen's privacy icon; it keeps the LockerFragment it was built
 * with, and a click only writes an info log entry.
 */
package unnamed;

import android.view.View;

import com.google.android.normal.aio.fragment.chargerfragment.LockerFragment;

public class LockerPrivacyIconClickListener implements View.OnClickListener{

    public final LockerFragment fragment;

    public LockerPrivacyIconClickListener(LockerFragment fragment){
        this.fragment = fragment;

    }

    @Override
    public void onClick(View v) {

        AdLog.log(AdLog.INFO, "onAddAdView onPrivacyIconClick");

    }
}
