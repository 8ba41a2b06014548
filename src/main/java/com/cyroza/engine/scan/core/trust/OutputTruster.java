package com.cyroza.engine.scan.core.trust;

import com.cyroza.engine.scan.core.FileScanRequest;

/**
 * Pre-filter of a scan: false means the file is trusted and needs no engine scan.
 */
public interface OutputTruster {
    /**
     * SystemAppTruster answers true whenever it cannot tie the request to a system app's installed
     * APK.
     */
    boolean accepts(FileScanRequest request);
}
