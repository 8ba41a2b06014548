package com.cyroza.engine.scan.core.config;

/**
 * Local scan settings: parameters, result cache switch and the largest file scanned.
 */
public class ScanConfig {
    public final CloudScanParams params;
    public final boolean cacheEnabled;
    public final long maxFileSize;

    /**
     * Holds values only; there is no range check, so a null params or a negative size is kept as
     * given.
     */
    public ScanConfig(CloudScanParams params, boolean cacheEnabled, long maxFileSize) {
        this.params = params;
        this.cacheEnabled = cacheEnabled;
        this.maxFileSize = maxFileSize;
    }

    public CloudScanParams getParams() {
        return params;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public long getMaxFileSize() {
        return maxFileSize;
    }
}
