package com.cyroza.engine.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The engine's configuration: named values (server URLs, switches) and the network options.
 */
public class Config {
    /** URL of the cloud-scan server. */
    public static final String CLOUD_SCAN_URL = "cloud.scan.url";
    /** URL of the virus-description server. */
    public static final String VIRDES_URL = "virdes.url";

    /**
     * A ConcurrentHashMap cannot hold null, so put removes the key instead.
     */
    public final Map<String, Object> values = new ConcurrentHashMap<>();
    public final EngineSettings options;

    public Config(EngineSettings options) {
        this.options = options;
    }

    /**
     * Returns null when the key was never set or was last put as null.
     */
    public Object get(String key) {
        return values.get(key);
    }

    public void put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public EngineSettings getOptions() {
        return options;
    }
}
