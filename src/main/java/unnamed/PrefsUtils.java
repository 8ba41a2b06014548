package unnamed;

import android.content.Context;

/**
 * Preference calls of the application start; same file as {@link PrefUtils}.
 */
public final class PrefsUtils {
    private PrefsUtils() {
    }

    public static int getInt(String key, int def) {
        // Reads the same file as PrefUtils.
        return PrefUtils.getIntOrDefault(key, def);
    }

    public static void putInt(String key, int value) {
        PrefUtils.putInt(key, value);
    }

    public static boolean getBoolean(Context context, String key, boolean def) {
        return PrefUtils.prefs(context).getBoolean(key, def);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply writes to disk later; reads in this process see the value at once.
        PrefUtils.prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        PrefUtils.putLong(context, key, value);
    }
}
