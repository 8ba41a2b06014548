/*
 * Exposes the device's available and total memory as the current value of a LiveValueSource. start
 * registers receiver, a MemoryReceiver given this monitor, for the system time-tick broadcast,
 * then builds a first MemoryInfo from ReceiverUtils and publishes it. Any exception in start is
 * printed and swallowed, and because registration comes first, a failed registration leaves no
 * value published.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * Publishes memory readings as its current value.
 */
public class MemoryMonitor extends LiveValueSource<MemoryMonitor.MemoryInfo> {

    public final BroadcastReceiver receiver = new MemoryReceiver(this);

    public static class MemoryInfo {
        public final long available;
        public final long total;

        public MemoryInfo(long available, long total) {
            this.available = available;
            this.total = total;
        }

        public static MemoryInfo of(Context context) {
            return new MemoryInfo(ReceiverUtils.getAvailableMemory(context), ReceiverUtils.getTotalMemory(context));
        }

        @Override
        public String toString() {
            return "[avail:" + this.available + " total:" + this.total + "]";
        }
    }

    public void start(Context context) {
        try {
            // TIME_TICK is sent once a minute and reaches only receivers registered in code, as
            // here, not ones declared in the manifest.
            context.registerReceiver(this.receiver, new IntentFilter("android.intent.action.TIME_TICK"));
            MemoryInfo memoryInfo = MemoryInfo.of(context);
            if (memoryInfo != null) {
                setValue(memoryInfo);
            }

            // The log shows null in place of a reading when none was built.
            String summary = memoryInfo!=null?memoryInfo.toString():null;
            AdLog.log(AdLog.TAG_MEMORY, "start memoryInfo:" + summary);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
