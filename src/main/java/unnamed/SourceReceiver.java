package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hands the broadcasts a source listens to on to that source.
 */
public class SourceReceiver extends BroadcastReceiver {
    public final LiveValueSource<?> source;

    public SourceReceiver(LiveValueSource<?> source) {
        this.source = source;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Each broadcast is passed straight on; the source filters the actions.
        source.onBroadcast(context, intent);
    }
}
