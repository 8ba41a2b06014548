package com.cyroza.engine.scan.cloud.scanner;

import com.cyroza.engine.scan.core.FileScanRequest;
import com.cyroza.engine.scan.core.ScanRecord;

import java.util.List;

/**
 * Asks the cloud for the verdicts of files by their MD5: one record per request.
 */
public interface CloudScanner {
    ScanRecord scan(FileScanRequest request);

    /**
     * Returns one record per request; HttpCloudScanner keeps the requests' order.
     */
    List<ScanRecord> scanAll(List<FileScanRequest> requests);

    void cancel();

    void reset();
}
