package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Takes a fresh memory reading for its monitor on each time tick.
 */
public class MemoryReceiver extends BroadcastReceiver {
    public final MemoryMonitor monitor;

    public MemoryReceiver(MemoryMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A fresh reading per broadcast; the intent's contents are not read.
        monitor.setValue(MemoryMonitor.MemoryInfo.of(context));
    }
}
