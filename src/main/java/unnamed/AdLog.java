package unnamed;

import android.util.Log;

/**
 * Log of the ad and charger module, by topic tag.
 */
public final class AdLog {
    public static final String TAG = "AdLib";
    public static final String TAG_TRACE = "AdLib_Trace";
    public static final String TAG_SLOT = "AdLib_Slot";
    public static final String TAG_MEMORY = "AdLib_Memory";
    public static final String ACTIVITY = "AdLib_Activity";
    public static final String SERVICE = "AdLib_Service";
    public static final String INFO = "AdLib_Info";
    public static final String DEBUG = "AdLib_Debug";
    /**
     * Gates d and log only; e always writes, so errors still show with debug off.
     */
    public static boolean debugEnabled = true;

    private AdLog() {
    }

    public static void log(String tag, String msg) {
        // String.valueOf makes a null message log as "null".
        if (debugEnabled) Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (debugEnabled) Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
