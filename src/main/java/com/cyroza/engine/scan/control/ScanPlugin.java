package com.cyroza.engine.scan.control;

import com.cyroza.engine.scan.core.FileScanRequest;

/**
 * What every scan strategy can be asked besides a scan: cancel it, and mark a file timed out.
 */
public interface ScanPlugin {
    void cancel();

    /**
     * The request passed in is the file to be marked timed out.
     */
    void cacheResult(FileScanRequest request);
}
