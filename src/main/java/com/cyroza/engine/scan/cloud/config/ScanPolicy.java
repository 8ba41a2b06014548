package com.cyroza.engine.scan.cloud.config;

import java.util.EnumSet;
import java.util.Set;

/**
 * The cloud verdict cache policy: on or off, the networks it serves on, how long a verdict lives,
 * and the cache's name.
 */
public class ScanPolicy {
    public final boolean enabled;
    public final Set<NetworkCondition> networks;
    public final long expireHours;
    public final String cacheName;

    public ScanPolicy(boolean enabled, Set<NetworkCondition> networks, long expireHours, String cacheName) {
        this.enabled = enabled;
        // Null means no networks. The set is copied, so later edits by the caller don't reach the
        // policy. An empty set must be an EnumSet, or copyOf throws.
        this.networks = networks == null ? EnumSet.noneOf(NetworkCondition.class) : EnumSet.copyOf(networks);
        this.expireHours = expireHours;
        this.cacheName = cacheName;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean allows(NetworkCondition condition) {
        return networks.contains(condition);
    }

    public long getExpireHours() {
        return expireHours;
    }

    /**
     * Returns the cache name given to the constructor.
     */
    public String getCacheOptions() {
        return cacheName;
    }
}
