package com.cyroza.engine.scan.control;

import com.cyroza.engine.scan.core.FileScanRequest;
import com.cyroza.engine.scan.core.ScanRecord;
import com.cyroza.engine.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives output from the first strategy and forwards it into ParallelScanController2 for merging
 * and supplement batching.
 */
public final class FirstScanListener implements ScanOutputListener {

    public final ParallelScanController session;
    public final ParallelScanController2 parent;
    public int total;
    public ScanControl control;

    public FirstScanListener(ParallelScanController session, ParallelScanController2 scanSession) {
        this.session = session;
        this.parent = scanSession;
    }

    @Override
    public final void attachControl(ScanControl control) {
        this.control = control;
    }

    @Override
    public final void onTotalCount(int total) {
        this.total = total;
        Object[] os = {total};
        parent.onTotalFound(total);
    }

    @Override
    public final void onListFinished(List lst) {
        // Clears the parent's finished flag so results counted before this list end cannot trigger
        // an early abort.
        parent.resetFinished();
        if (control != null) {
            control.onScanStart();
        }
    }

    @Override
    public final void onResult(FileScanRequest result) {
        // Recorded in allResults first so a cancel-time supplement batch in startScan includes it.
        ParallelScanController2.getAllResults(parent).add(result);
        parent.acceptResult(result);
    }

    @Override
    public final void onSingleResult(ScanRecord result) {
        ParallelScanController2.dispatchResult(parent, result);
    }

    @Override
    public final void onFinished() {
        Logger.info("first engine scanFinished");
        parent.onFoundCount(total);
        // Without parallel mode and when the second strategy reports isSupported() false, leftover
        // pending results below the batch size of 3 are flushed here so none are lost.
        if (!ParallelScanController2.isParallel(parent)
                && !ParallelScanController.getLocalScanner(session).isSupported()) {
            ParallelScanController2.submitPending(parent, ParallelScanController2.getPendingResults(parent));
            ParallelScanController2.setPendingResults(parent, new ArrayList());
        }

        if (control != null) {
            control.onScanEnd();
        }
    }

    @Override
    public final void onStop() {
        if (control != null) {
            control.cancel();
        }
    }

    @Override
    public final void detach() {
    }

}
