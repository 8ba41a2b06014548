package com.cyroza.engine.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One named preferences file of the engine.
 */
public class SdkHelper {
    public final SharedPreferences prefs;

    public SdkHelper(Context context, String name) {
        // The name gets the prefix avl_, so getPreferences("sdk") opens avl_sdk.
        prefs = context.getSharedPreferences("avl_" + name, Context.MODE_PRIVATE);
    }

    public long getLong(String key) {
        // Returns 0 when the key is unset.
        return prefs.getLong(key, 0L);
    }

    public void putLong(String key, long value) {
        // apply writes to disk in the background; the new value can be read at once.
        prefs.edit().putLong(key, value).apply();
    }

    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
