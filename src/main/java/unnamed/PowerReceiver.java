package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Power connected: shows the charging screen if the charger config enables it.
 */
public class PowerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AdLog.log(AdLog.TAG, "onReceive " + intent.getAction());
        // Every broadcast received ends up here; its action is only logged.
        ChargeSettings.showCharger(context);
    }
}
