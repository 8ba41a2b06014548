package unnamed;

import android.content.Context;

/**
 * The memory monitor as a view's data source: started by its first watcher, stopped by its last.
 */
public class RamProvider extends MemoryMonitor {

    @Override
    public void onActive(Context context) {
        start(context);
    }

    /**
     * Stops updates by dropping the monitor's receiver; a failed unregister is only logged, never
     * thrown.
     */
    @Override
    public void onInactive(Context context) {
        ReceiverUtils.unregisterReceiver(context, receiver);
    }
}
