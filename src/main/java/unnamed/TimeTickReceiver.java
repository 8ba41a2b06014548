package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Takes a fresh temperature sample for its monitor on each time tick.
 */
public class TimeTickReceiver extends BroadcastReceiver {
    public final TemperatureMonitor monitor;

    public TimeTickReceiver(TemperatureMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Each tick takes a new sample from the given context rather than reusing the last
        // reading.
        monitor.setValue(TemperatureMonitor.TemperatureInfo.sample(context));
    }
}
