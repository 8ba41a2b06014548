package unnamed;

import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.normal.aio.activity.BaseActivity;
import com.google.android.normal.aio.activity.ChargerActivity;

/**
 * The charging screen's timer task: once the battery is full, the screen is dismissed.
 */
public class ChargeCallback implements Runnable {
    public final ChargerActivity activity;

    public ChargeCallback(ChargerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A null receiver reads the sticky battery intent without registering, so nothing needs
        // unregistering.
        Intent battery = activity.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Full means 100 percent or the full status, as BatteryInfo.isFull decides.
        if (battery != null && BatteryProvider.BatteryInfo.of(battery).isFull()) {
            AdLog.log(AdLog.ACTIVITY, "battery full, dismiss");
            BaseActivity.dismiss(activity);
        }
    }
}
