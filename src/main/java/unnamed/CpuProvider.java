package unnamed;

import android.content.Context;

/**
 * The temperature monitor as a view's data source: started by its first watcher, stopped by its last.
 */
public class CpuProvider extends TemperatureMonitor {

    @Override
    public void onActive(Context context) {
        startMonitoring(context);
    }

    @Override
    public void onInactive(Context context) {
        // Stopping only unregisters timeTickReceiver from the given context.
        ReceiverUtils.unregisterReceiver(context, timeTickReceiver);
    }
}
