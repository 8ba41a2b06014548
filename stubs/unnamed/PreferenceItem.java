/*
 * Stand-in for Google Mobile Ads' typed flag: a key and a default, read from preferences or JSON
 * and written back.
 */
package unnamed;

import android.content.SharedPreferences;

import org.json.JSONObject;

public abstract class PreferenceItem {

    public final int source;
    public final String key;
    public final Object defaultValue;
    public final Object clientDefault;

    public PreferenceItem(int source, String key, Object defaultValue, Object clientDefault) {
        this.source = source;
        this.key = key;
        this.defaultValue = defaultValue;
        this.clientDefault = clientDefault;
    }

    public final String getKey() {
        return key;
    }

    public final Object getDefaultValue() {
        return defaultValue;
    }

    public abstract Object fromPreferences(SharedPreferences prefs);

    public abstract Object fromJson(JSONObject json);

    public abstract void write(SharedPreferences.Editor editor, Object value);
}
