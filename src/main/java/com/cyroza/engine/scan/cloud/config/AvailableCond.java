package com.cyroza.engine.scan.cloud.config;

/**
 * When the cloud scan may run: never, always, or on the named networks.
 */
public enum AvailableCond {
    /**
     * The default set in CloudEngineConfig is WIFI, MOBILE_3G and MOBILE_4G.
     */
    OFF, ALWAYS, WIFI, MOBILE_2G, MOBILE_3G, MOBILE_4G
}
