/*
 * Stand-in for Google Mobile Ads' client log: writes warnings to logcat.
 */
package unnamed;

import android.util.Log;

public final class ClientLogger {

    private ClientLogger() {
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }
}
