/*
 * Handler subclass that only forwards both constructors, binding it to the given looper and an
 * optional callback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class BackgroundHandler extends Handler {
    public BackgroundHandler(Looper looper) {
        super(looper);
    }

    public BackgroundHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
