package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * The current time (milliseconds), renewed on each minute tick and on clock or zone changes.
 */
public class TimeProvider extends LiveValueSource<Long> {
    public final SourceReceiver receiver = new SourceReceiver(this);

    @Override
    public void onActive(Context context) {
        // The tick comes once a minute; the time and zone change actions cover jumps between
        // ticks.
        IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        ReceiverUtils.registerReceiver(context, receiver, filter);
        // Set at once on activation, so observers need not wait for the first tick.
        setValue(System.currentTimeMillis());
    }

    @Override
    public void onInactive(Context context) {
        // Pairs with the registration in onActive, so the receiver is registered only while the
        // source is active.
        ReceiverUtils.unregisterReceiver(context, receiver);
    }

    @Override
    public void onBroadcast(Context context, Intent intent) {
        setValue(System.currentTimeMillis());
    }
}
