package com.cyroza.engine.scan.cloud.config;

import com.cyroza.engine.scan.core.config.CloudScanParams;

import java.util.EnumSet;
import java.util.Set;

/**
 * Cloud scan settings: batching, size and daily mobile-data limits (a negative limit is off), the
 * networks it runs on, the cache policy, the retry delay and the time a file may take.
 */
public class CloudEngineConfig {
    public long batchInterval = 1000L;
    public CloudScanParams scanParams = new CloudScanParams(0L, true);
    /**
     * 50 MiB is 52,428,800 bytes, half the local engine's MAX_FILE_SIZE.
     */
    public long maxFileSize = 50L * 1024 * 1024;
    /**
     * 5 MiB is 5,242,880 bytes a day; a negative value turns the limit off.
     */
    public long dataLimit = 5L * 1024 * 1024;
    /**
     * MOBILE_2G is left out by default.
     */
    public Set<AvailableCond> available = EnumSet.of(AvailableCond.WIFI, AvailableCond.MOBILE_3G, AvailableCond.MOBILE_4G);
    /**
     * Cached verdicts live 24 hours and may be used on any network.
     */
    public ScanPolicy cachePolicy = new ScanPolicy(true, EnumSet.of(NetworkCondition.ALWAYS), 24L, "cloud");
    public long retryDelay = 1000L;
    /**
     * 10 s, the same as HttpFetcher.TIMEOUT_MS.
     */
    public long timeoutMs = 10000L;

    public long getBatchInterval() {
        return batchInterval;
    }

    public CloudScanParams getScanParams() {
        return scanParams;
    }

    public long getMaxFileSize() {
        return maxFileSize;
    }

    public long getDataLimit() {
        return dataLimit;
    }

    public boolean isAvailable(AvailableCond cond) {
        return available.contains(cond);
    }

    public ScanPolicy getCachePolicy() {
        return cachePolicy;
    }

    public long getRetryDelay() {
        return retryDelay;
    }

    public long getTimeoutMs() {
        return timeoutMs;
    }
}
