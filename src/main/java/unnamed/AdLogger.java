package unnamed;

import android.util.Log;

/**
 * Log of the ad-mediation layer: ad events, debug lines and traces, written while enabled.
 */
public final class AdLogger {
    public static final String TAG = "AdLogger";
    public static final String EVENT_TAG = "AdLogger_Event";
    public static final String DEBUG_TAG = "AdLogger_Debug";
    /**
     * One switch for all four methods; while false nothing is written.
     */
    public static boolean enabled = true;

    private AdLogger() {
    }

    public static void log(String tag, String msg) {
        if (enabled) Log.d(tag, String.valueOf(msg));
    }

    public static void logDebug(String tag, String msg) {
        if (enabled) Log.d(tag, String.valueOf(msg));
    }

    public static void logInfo(String tag, String msg) {
        if (enabled) Log.i(tag, String.valueOf(msg));
    }

    /** Logs the message with the caller's place in the code. */
    public static void trace(String tag, String msg) {
        if (enabled) {
            // stack[0] is this method, so stack[1] is its caller; the length check covers a VM
            // that leaves frames out.
            StackTraceElement[] stack = new Throwable().getStackTrace();
            String where = stack.length > 1 ? stack[1].getClassName() + "." + stack[1].getMethodName() : "";
            Log.v(tag, where + " " + msg);
        }
    }
}
