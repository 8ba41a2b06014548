/*
 * Receives the first strategy's callbacks on behalf of a ParallelScanTask. The total count, each
 * queued request and each scanned record are passed to the parent task, which merges or batches
 * them, and the control attached through attachControl gets the start, end and cancel notices.
 * When the first scan ends outside parallel mode and the second strategy reports that it is not
 * running, pending supplement requests are flushed.
 */
package com.cyroza.engine.scan.control;

import com.cyroza.engine.scan.core.FileScanRequest;
import com.cyroza.engine.scan.core.ScanRecord;
import com.cyroza.engine.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives output from the first strategy and forwards it into ParallelScanTask for merging
 * and supplement batching.
 */
public final class FirstScanListener implements ScanOutputListener {

    public final ParallelScanController session;
    public final ParallelScanTask parent;
    /**
     * This is the last total that the strategy reported. It is handed to parent.onFoundCount when
     * the scan finishes.
     */
    public int total;
    public ScanControl control;

    public FirstScanListener(ParallelScanController session, ParallelScanTask scanSession) {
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
        parent.onTotalFound(total);
    }

    @Override
    public final void onListFinished(List lst) {
        // The parent's finished flag is cleared so that completion counting starts over for this
        // list.
        parent.resetFinished();
        if (control != null) {
            control.onScanStart();
        }
    }

    @Override
    public final void onResult(FileScanRequest result) {
        // The request is kept in the parent's full list, whose size is reported as the result
        // count in the end-of-scan event.
        ParallelScanTask.getAllResults(parent).add(result);
        parent.acceptResult(result);
    }

    @Override
    public final void onSingleResult(ScanRecord result) {
        ParallelScanTask.dispatchResult(parent, result);
    }

    @Override
    public final void onFinished() {
        Logger.info("first engine scanFinished");
        // The parent ends the scan right away if the total is 0 or if every counted result has
        // already arrived. Otherwise the last single result ends it.
        parent.onFoundCount(total);
        // Without parallel mode and when the second strategy reports isRunning() false, leftover
        // pending results below the batch size of 3 are flushed here so none are lost.
        if (!ParallelScanTask.isParallel(parent)
                && !ParallelScanController.getSecondStrategy(session).isRunning()) {
            ParallelScanTask.submitPending(parent, ParallelScanTask.getPendingResults(parent));
            // A fresh list is set so that the flushed requests are not submitted a second time.
            ParallelScanTask.setPendingResults(parent, new ArrayList());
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
