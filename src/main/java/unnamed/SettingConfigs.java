package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import mobi.melvono.adlibrary.R;

/**
 * The user's settings of the charger module, kept in its preferences: one switch, whether the
 * charging screen shows when power connects.
 */
public class SettingConfigs {
    /**
     * A file of its own, apart from the app's main preferences.
     */
    public static final String PREFS_NAME = "charger_settings";
    public static final String KEY_CHARGER_ENABLED = "charger_enabled";

    /** One switch: its key, label and state. */
    public static class Setting {
        public final String key;
        public final int labelRes;
        public boolean checked;

        public Setting(String key, int labelRes, boolean checked) {
            this.key = key;
            this.labelRes = labelRes;
            this.checked = checked;
        }
    }

    public final SharedPreferences prefs;

    public SettingConfigs(Context context) {
        // The application context is kept, so holding this object does not hold an activity.
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SettingConfigs of(Context context) {
        return new SettingConfigs(context);
    }

    public boolean isChargerEnabled() {
        // On by default: the charging screen shows until the user turns it off.
        return prefs.getBoolean(KEY_CHARGER_ENABLED, true);
    }

    /**
     * A new list on each call, read from the stored state; its order is the dialog's order.
     */
    public List<Setting> getSettings() {
        List<Setting> settings = new ArrayList<>();
        settings.add(new Setting(KEY_CHARGER_ENABLED, R.string.chargersdk_setting_charger, isChargerEnabled()));
        return settings;
    }

    public void set(Setting setting, boolean checked) {
        // apply updates memory at once and writes to disk in the background.
        setting.checked = checked;
        prefs.edit().putBoolean(setting.key, checked).apply();
    }
}
