package unnamed;

import android.content.Context;

import java.util.Set;

/**
 * The string sets of the app's preferences file (the ignore lists), the same file as SpUtils.
 */
public final class SpStore {
    private SpStore() {
    }

    public static Set<String> getStringSet(Context context, String key) {
        return SpUtils.getStringSet(context, key);
    }

    public static void putStringSet(Context context, String key, Set<String> values) {
        SpUtils.putStringSet(context, key, values);
    }
}
