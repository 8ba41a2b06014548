package com.cyroza.engine.scan.core.source;

import com.cyroza.engine.scan.core.FileScanRequest;

/**
 * Receives a source's walk: the total first, then each file (false stops the walk), then the count.
 */
public interface ScanCallbackTarget {
    void onFoundCount(int count);

    /**
     * Return false to stop the walk; the remaining files are not offered.
     */
    boolean acceptResult(FileScanRequest request);

    void resetFinished();

    void onTotalFound(int total);
}
