package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.normal.aio.fragment.chargerfragment.ChargerFragment;

/**
 * The user is present again after touching the charging page's ad: the ad's click is replayed.
 */
public class UserPresentReceiver extends BroadcastReceiver {
    public final ChargerFragment fragment;
    public final View view;

    public UserPresentReceiver(ChargerFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AdLog.log(AdLog.TAG, "onReceive " + intent.getAction());
        // The receiver is unregistered before the click is replayed on the view given at
        // construction, so one present event replays the click once.
        ChargerFragment.callUnregisterDelayAdClickReceiver(fragment);
        view.performClick();
    }
}
