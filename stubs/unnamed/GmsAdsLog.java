/*
 * Stand-in for Google Mobile Ads' internal log: writes to logcat.
 */
package unnamed;

import android.util.Log;

public final class GmsAdsLog {

    public static final String TAG = "Ads";

    private GmsAdsLog() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void d(String message, Throwable error) {
        Log.d(TAG, message, error);
    }
}
