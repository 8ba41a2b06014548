package com.cyroza.engine.wifi.info;

import android.content.Context;

import com.cyroza.engine.core.SdkHelper;

/**
 * The Wi-Fi check's preferences file (the engine's "wifi" preferences).
 */
public final class PrefStore extends SdkHelper {
    public PrefStore(Context context) {
        // All Wi-Fi check settings share this one preferences name.
        super(context, "wifi");
    }
}
