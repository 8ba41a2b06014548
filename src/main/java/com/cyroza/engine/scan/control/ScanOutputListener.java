package com.cyroza.engine.scan.control;

import com.cyroza.engine.scan.core.FileScanRequest;
import com.cyroza.engine.scan.core.ScanRecord;

import java.util.List;

/**
 * Receives a scan's output: start, total, each file, each verdict, the end or the stop.
 */
public interface ScanOutputListener {
    /**
     * Gives the listener the handle of the scan whose output it receives.
     */
    void attachControl(ScanControl control);

    void onTotalCount(int count);

    void onListFinished(List list);

    void onResult(FileScanRequest request);

    void onSingleResult(ScanRecord record);

    void onFinished();

    /**
     * onStop reports a stopped scan, onFinished one that ran to its end.
     */
    void onStop();

    void detach();
}
