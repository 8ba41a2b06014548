/*
 * Receives records from the second strategy and pairs each one with the first strategy's record of
 * the same key. A matched pair is merged and posted to the task's handler as a single result. A
 * record with no partner waits in the task's second-results map, where dispatchResult finds it in
 * parallel mode. When a supplement scan ends outside parallel mode, requests queued in the
 * meantime are sent as a new batch, so supplement scans follow one after another.
 */
package com.cyroza.engine.scan.control;

import android.util.SparseArray;

import com.cyroza.engine.scan.core.FileScanRequest;
import com.cyroza.engine.scan.core.ScanRecord;

import java.util.ArrayList;
import java.util.List;

public final class SupplementScanListener implements ScanOutputListener {

    public final ParallelScanController session;
    public final ParallelScanTask parent;
    public ScanControl control;
    public ScanMessageHandler listener;

    public SupplementScanListener(ParallelScanController session, ParallelScanTask scanSession, ScanMessageHandler listener) {
        this.session = session;
        this.parent = scanSession;
        this.listener = listener;
    }

    @Override
    public final void attachControl(ScanControl control) {
        this.control = control;
    }

    @Override
    public final void onTotalCount(int count) {
    }

    @Override
    public final void onListFinished(List lst) {
        if (control != null) {
            control.onScanStart();
        }
    }

    @Override
    public final void onResult(FileScanRequest result) {
    }

    @Override
    public final void onSingleResult(ScanRecord result) {
        Object[] os;
        os = new Object[]{result.getType(), result.getName()};

        ScanRecord record = (ScanRecord) ParallelScanTask.getFirstResults(parent).get(result.getKey());
        if (record == null) {
            // No partner has arrived yet, so the record is kept for dispatchResult to merge when
            // the first record comes in.
            ParallelScanTask.getSecondResults(parent).put(result.getKey(), result);
        } else {
            //both results arrived
            ParallelScanTask.getSecondResults(parent).put(result.getKey(), result);
            SparseArray<ScanRecord> states = new SparseArray<ScanRecord>();
            // Uses the same slot assignment as dispatchResult, so the merger receives both engines
            // at the same indexes either way.
            states.put(ParallelScanController.getFirstSlot(session), record);
            states.put(ParallelScanController.getSecondSlot(session), result);
            result = ParallelScanController.getMerger(session).merge(states);
            if (listener != null) {
                listener.postSingleResult(result);
            }
        }
    }

    @Override
    public final void onFinished() {
        // For example, three requests queued while this batch ran are submitted now as a new batch
        // with a new listener, and the list is replaced.
        if (!ParallelScanTask.isParallel(parent)
                && !ParallelScanTask.getPendingResults(parent).isEmpty()) {
            ParallelScanTask.submitPending(parent, ParallelScanTask.getPendingResults(parent));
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
        // Dropping the handler makes any later merge here skip posting into a finished session.
        listener = null;
    }

}
