/*
 * Float preference entry that reads its key from SharedPreferences or JSON, falling back to its
 * default value, and writes it through an editor.
 */
package unnamed;

import android.content.SharedPreferences;

import org.json.JSONObject;

public final class FloatPreferenceItem extends PreferenceItem {
    public FloatPreferenceItem(final int id, final String key, final Float value) {
        super(id, key, value, null);
    }

    @Override
    public final Object fromPreferences(final SharedPreferences prefs) {
        // The default is unboxed here, so it must not be null.
        return Float.valueOf(prefs.getFloat(getKey(), (Float) getDefaultValue()));
    }

    @Override
    public final Object fromJson(final JSONObject json) {
        // optDouble yields a double that is narrowed to float, so any precision beyond float is
        // lost.
        return Float.valueOf((float) json.optDouble(getKey(), (Float) getDefaultValue()));
    }

    @Override
    public final void write(final SharedPreferences.Editor editor, final Object value) {
        Float preferenceValue = (Float) value;
        // The value must be a Float; any other type throws ClassCastException.
        editor.putFloat(getKey(), preferenceValue);
    }
}
