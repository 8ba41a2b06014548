package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler fixed to the given Looper, with no callback and no added behaviour.
 */
public final class SimpleHandler extends Handler {
    public SimpleHandler(Looper looper) {
        super(looper);
    }
}
