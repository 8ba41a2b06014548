package com.cyroza.engine.scan.core.source;

import com.cyroza.engine.scan.core.FileScanRequest;

import java.util.List;

/**
 * A source of files to scan that can be listed and walked.
 */
public interface ScanSource {
    /**
     * Each call may build the list anew; ScanBatch returns a fresh copy.
     */
    List<FileScanRequest> getFiles();

    void dispatch(ScanCallbackTarget target);
}
