package com.cyroza.engine.scan.core;

import java.io.File;

/**
 * The verdict of one scanned file: the request's data plus state, virus name, times and the data
 * used by a cloud scan.
 */
public class ScanRecord extends FileScanRequest {
    public ScanState state = ScanState.UNKNOWN;
    public String virusName;
    public long costTime;
    public long scanTime;
    public long dataUsage;

    /**
     * Copying another ScanRecord keeps its verdict; a plain request starts as UNKNOWN.
     */
    public ScanRecord(FileScanRequest request) {
        super(request);
        if (request instanceof ScanRecord) {
            ScanRecord other = (ScanRecord) request;
            state = other.state;
            virusName = other.virusName;
            costTime = other.costTime;
            scanTime = other.scanTime;
            dataUsage = other.dataUsage;
        }
    }

    public ScanState getState() {
        return state;
    }

    public void setState(ScanState state) {
        this.state = state;
    }

    public String getVirusName() {
        return virusName;
    }

    public void setVirusName(String virusName) {
        this.virusName = virusName;
    }

    /** "md5" gives the MD5; other keys give the extra of that name. */
    public String getString(String key) {
        // The md5 field wins over an md5 extra; both null gives null.
        return "md5".equals(key) ? (md5 != null ? md5 : getExtra("md5")) : getExtra(key);
    }

    public String getHash(String kind) {
        return getString(kind);
    }

    /** "modifyTime" is when the verdict was made; other keys read a numeric extra (0 if none). */
    public long getLong(String key) {
        // modifyTime maps to scanTime, the value the cache stores as modify_time.
        if ("modifyTime".equals(key)) {
            return scanTime;
        }
        try {
            // A missing or non-numeric extra gives 0, since parseLong throws on null or bad text.
            return Long.parseLong(getExtra(key));
        } catch (RuntimeException e) {
            return 0L;
        }
    }

    public String getFileName() {
        // The last path segment, e.g. /sdcard/a/b.apk gives b.apk.
        return path == null ? null : new File(path).getName();
    }

    public long getDataUsage() {
        return dataUsage;
    }

    public void setDataUsage(long bytes) {
        dataUsage = bytes;
    }

    public long getCostTime() {
        return costTime;
    }

    public void setCostTime(long ms) {
        costTime = ms;
    }

    public void setScanTime(long time) {
        scanTime = time;
    }

    public ScanState getType() {
        return state;
    }

    public String getName() {
        return virusName;
    }

    /** Pairs the two verdicts of one file in a combined scan. */
    public String getKey() {
        // Keyed by path, so two verdicts for one path pair up even when their hashes differ.
        return path;
    }

    @Override
    public String toString() {
        return "ScanRecord{" + path + ", " + state + ", " + virusName + ", pkg=" + packageName + "}";
    }
}
