package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Reads and writes the app's one preferences file, also its string sets (the ignore lists); PrefStore
 * uses it too.
 */
public final class SpUtils {
    public static final String PREFS_NAME = PrefUtils.PREFS_NAME;

    private SpUtils() {
    }

    public static SharedPreferences prefs(Context context) {
        // A null context falls back to the app's context.
        Context ctx = context != null ? context : AppContext.getContext();
        return ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A copy of the stored set (empty when none), so callers may change it and write it back.
     */
    public static Set<String> getStringSet(Context context, String key) {
        return new HashSet<>(prefs(context).getStringSet(key, new HashSet<String>()));
    }

    public static void putStringSet(Context context, String key, Set<String> values) {
        // Stores a copy, so later edits to the caller's set do not touch the stored one.
        prefs(context).edit().putStringSet(key, new HashSet<>(values)).apply();
    }

    public static long getLong(Context context, String key) {
        // 0 when the key is absent.
        return prefs(context).getLong(key, 0L);
    }
}
