package com.cyroza.engine.core;

import java.util.Locale;

/**
 * Defaults of the engine settings.
 */
public final class EngineDefaults {
    /** The cloud-scan server (the local stand-in server). */
    public static final String CLOUD_SCAN_URL = "http://127.0.0.1:18080/avl/cloudscan";
    /** The virus-description server (the local stand-in server). */
    public static final String VIRDES_URL = "http://127.0.0.1:18080/avl/virdes/";

    private EngineDefaults() {
    }

    /** The device's language code (e.g. "en", "zh", "in"). */
    public static String getLanguage() {
        // Follows the default locale at each call, not the locale at start-up.
        return Locale.getDefault().getLanguage();
    }
}
