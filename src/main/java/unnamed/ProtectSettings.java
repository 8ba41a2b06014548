package unnamed;

import android.content.Context;

/**
 * The real-time protection switch: the same setting as the Settings screen's protection switch
 * (SettingsPrefs).
 */
public final class ProtectSettings {
    private ProtectSettings() {
    }

    public static boolean isRealProtectEnabled(Context context) {
        // Settings reads the same value, so a change here shows on its switch too.
        return SettingsPrefs.isProtectionOpen(context);
    }

    public static void setRealProtectEnabled(Context context, boolean enabled) {
        SettingsPrefs.setProtectionOpen(context, enabled);
    }
}
