package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.normal.aio.activity.BaseActivity;

/**
 * Screen on / off and user present for a charger screen: the screen turned on makes it ready.
 */
public class ScreenReceiver extends BroadcastReceiver {
    public final BaseActivity activity;

    public ScreenReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every action is logged; only screen-on acts.
        AdLog.log(AdLog.ACTIVITY, "onReceive " + intent.getAction());
        // Screen-off and user-present broadcasts are received but change nothing.
        if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            activity.onActivityReady();
        }
    }
}
