package com.cyroza.engine.scan.cloud.config;

/**
 * Networks on which a cached cloud verdict may be used instead of asking the cloud again.
 */
public enum NetworkCondition {
    /**
     * A policy holds a set of these; allows only tests membership.
     */
    ALWAYS, WIFI, MOBILE_2G, MOBILE_3G, MOBILE_4G
}
