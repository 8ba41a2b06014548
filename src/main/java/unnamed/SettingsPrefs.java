package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The settings screen's stored choices: the protection switch (on until turned off) and the
 * chosen language ("" follows the system).
 */
public class SettingsPrefs {
    public static final String FILE_NAME = "settings";
    public static final String KEY_PROTECTION_OPEN = "protection_open";
    public static final String KEY_LANGUAGE = "language";

    public static SharedPreferences prefs(Context context) {
        // Read fresh from the given context on each call; apply writes in the background.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isProtectionOpen(Context context) {
        // On by default until the user turns it off.
        return prefs(context).getBoolean(KEY_PROTECTION_OPEN, true);
    }

    public static void setProtectionOpen(Context context, boolean open) {
        prefs(context).edit().putBoolean(KEY_PROTECTION_OPEN, open).apply();
    }

    public static String getLanguage(Context context) {
        // "" means no language chosen, so the system's language is used.
        return prefs(context).getString(KEY_LANGUAGE, "");
    }

    public static void setLanguage(Context context, String language) {
        prefs(context).edit().putString(KEY_LANGUAGE, language).apply();
    }
}
