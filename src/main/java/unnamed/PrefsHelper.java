package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences: values by key, counters and the ad slots' cache-pool switches.
 */
public final class PrefsHelper {
    public static final String PREFS_NAME = "app_prefs";

    private PrefsHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        Context c = context != null ? context : AppContext.getContext();
        return c.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }

    public static long getLong(Context context, String key, long def) {
        return prefs(context).getLong(key, def);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static int getInt(Context context, String key, int def) {
        return prefs(context).getInt(key, def);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void save(Context context, String key, long value) {
        putLong(context, key, value);
    }

    public static void save(Context context, String key, int value) {
        putInt(context, key, value);
    }

    /** A slot's cache pool works until the app switches it off (key "cache_pool_" + slot id). */
    public static boolean isCachePoolEnabled(Context context, String slotId) {
        return prefs(context).getBoolean("cache_pool_" + slotId, true);
    }

    public static int getCount(String key) {
        return prefs(null).getInt(key, 0);
    }

    public static void increaseCount(String key) {
        prefs(null).edit().putInt(key, getCount(key) + 1).apply();
    }
}
