package unnamed;

import android.content.Context;

/**
 * The real-time protection switch, kept in the app's preferences file.
 */
public final class ProtectSettings {
    public static final String KEY_REAL_PROTECT = "SP_REAL_PROTECT_ENABLED";

    private ProtectSettings() {
    }

    public static boolean isRealProtectEnabled(Context context) {
        return SpUtils.prefs(context).getBoolean(KEY_REAL_PROTECT, false);
    }

    public static void setRealProtectEnabled(Context context, boolean enabled) {
        SpUtils.prefs(context).edit().putBoolean(KEY_REAL_PROTECT, enabled).apply();
    }
}
