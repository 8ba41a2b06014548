package com.cyroza.engine.scan.core.config;

/**
 * Per-scan parameters: the least time one single-file scan takes (0 = no throttling) and whether
 * the app's name and package are filled in for APK files.
 */
public class CloudScanParams {
    public final long interval;
    public final boolean fillAppInfo;

    public CloudScanParams(long interval, boolean fillAppInfo) {
        this.interval = interval;
        this.fillAppInfo = fillAppInfo;
    }

    public long getInterval() {
        return interval;
    }

    /**
     * Same value as getInterval, read as the least time one single-file scan takes; 0 turns
     * throttling off.
     */
    public long getMinScanTime() {
        return interval;
    }
}
