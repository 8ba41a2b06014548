package com.cyroza.engine.scan.control;

/**
 * Control handle of a running scan, told when its output starts and ends.
 */
public interface ScanControl {
    /**
     * Called before the scan's first output; onScanEnd follows when it ends.
     */
    void onScanStart();

    void onScanEnd();

    void cancel();
}
