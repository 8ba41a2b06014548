package unnamed;

import android.util.Log;

/**
 * The app's log: writes to logcat while enabled.
 */
public final class Logger {
    /**
     * Read on every call; false silences all four methods.
     */
    public static boolean enabled = true;

    private Logger() {
    }

    public static void log(String tag, String msg) {
        // String.valueOf turns a null message into "null", which Log.d would reject.
        if (enabled) Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        if (enabled) Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        if (enabled) Log.i(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        if (enabled) Log.e(tag, String.valueOf(msg));
    }
}
