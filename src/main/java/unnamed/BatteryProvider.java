package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * The battery state from the system's battery broadcast (the last one at once, then each change).
 */
public class BatteryProvider extends LiveValueSource<BatteryProvider.BatteryInfo> {
    /**
     * One receiver, registered in onActive and unregistered in onInactive.
     */
    public final SourceReceiver receiver = new SourceReceiver(this);

    public static class BatteryInfo {
        public final int percent;
        public final int status;
        public final int plugged;
        public final int temperature;

        public BatteryInfo(int percent, int status, int plugged, int temperature) {
            this.percent = percent;
            this.status = status;
            this.plugged = plugged;
            this.temperature = temperature;
        }

        public static BatteryInfo of(Intent intent) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            // Level scaled to percent, e.g. level 45 of scale 50 gives 90; a scale of 0 or less
            // keeps the level as is. The temperature extra is in tenths of a degree, so 315
            // becomes 31 by integer division.
            return new BatteryInfo(scale > 0 ? level * 100 / scale : level,
                    intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN),
                    intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0),
                    intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10);
        }

        public boolean isCharging() {
            // Any power source counts as charging, whatever the status says.
            return plugged != 0 || status == BatteryManager.BATTERY_STATUS_CHARGING;
        }

        public boolean isFull() {
            return percent >= 100 || status == BatteryManager.BATTERY_STATUS_FULL;
        }

        @Override
        public String toString() {
            return "[percent:" + percent + " status:" + status + " plugged:" + plugged + " temp:" + temperature + "]";
        }
    }

    @Override
    public void onActive(Context context) {
        ReceiverUtils.registerReceiver(context, receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // A null receiver returns the sticky battery intent without registering, so a value is set
        // at once instead of waiting for the next change.
        Intent last = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (last != null) {
            setValue(BatteryInfo.of(last));
        }
    }

    @Override
    public void onInactive(Context context) {
        ReceiverUtils.unregisterReceiver(context, receiver);
    }

    @Override
    public void onBroadcast(Context context, Intent intent) {
        setValue(BatteryInfo.of(intent));
    }
}
