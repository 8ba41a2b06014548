package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file. PrefsUtils, PrefsHelper and the virus screens' stores read and
 * write the same file through {@link #PREFS_NAME}; calls without a context use AppContext.
 */
public final class PrefUtils {
    /**
     * All helpers use this one file; renaming it leaves every stored value behind.
     */
    public static final String PREFS_NAME = "app_prefs";

    private PrefUtils() {
    }

    public static SharedPreferences prefs(Context context) {
        // Calls with a null context depend on AppContext.get().
        Context ctx = context != null ? context : AppContext.get();
        return ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static long getLong(Context context, String key) {
        // A missing long reads as 0.
        return getLongOrDefault(context, key, 0L);
    }

    public static long getLongOrDefault(Context context, String key, long def) {
        return prefs(context).getLong(key, def);
    }

    public static int getInt(Context context, String key) {
        // A missing int reads as 0.
        return prefs(context).getInt(key, 0);
    }

    public static int getIntOrDefault(String key, int def) {
        return prefs(null).getInt(key, def);
    }

    public static String getString(Context context, String key) {
        // A missing string reads as null.
        return prefs(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        // apply writes to disk later, but reads in this process see the value at once.
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static void putLong(String key, long value) {
        putLong(null, key, value);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void putInt(String key, int value) {
        putInt(null, key, value);
    }

    public static void putBoolean(String key, boolean value) {
        prefs(null).edit().putBoolean(key, value).apply();
    }
}
