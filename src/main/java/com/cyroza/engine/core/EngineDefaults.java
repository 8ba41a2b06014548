package com.cyroza.engine.core;

import java.util.Locale;

/**
 * Defaults of the engine settings.
 */
public final class EngineDefaults {
    private EngineDefaults() {
    }

    /** The device's language code (e.g. "en", "zh", "in"). */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
