/*
 * Coordinates one scan in which two strategies run and their per-file records are merged. The
 * first strategy scans the source, and each of its records is either merged alone or queued as a
 * FileScanRequest and sent in batches to the second strategy. When the controller accepts all
 * types, both strategies scan the whole source at once, and records are paired by key through two
 * synchronized maps, where whichever side arrives first waits. Merged records go back through the
 * handler as single results. Finishing or aborting the scan also shuts down the controller's
 * executor.
 */
package com.cyroza.engine.scan.control;

import android.util.SparseArray;

import com.cyroza.engine.scan.core.FileScanRequest;
import com.cyroza.engine.scan.core.ScanRecord;
import com.cyroza.engine.scan.core.source.ScanBatch;
import com.cyroza.engine.scan.core.source.ScanSource;
import com.cyroza.engine.scan.core.event.ScanEvent;
import com.cyroza.engine.report.EventReporter;
import com.cyroza.engine.util.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ParallelScanTask extends ScanControlRunnable {

    public final ParallelScanController session;
    /**
     * First-strategy records stored by key while they wait for their counterpart.
     * SupplementScanListener reads this map.
     */
    public final Map firstResults;
    /**
     * Second-strategy records stored by key. In parallel mode, dispatchResult looks here for a
     * partner.
     */
    public final Map secondResults;
    /**
     * Set in startScan when every result type gets a second scan. When set, records are paired by
     * key; when clear, they are batched.
     */
    public boolean parallel;
    /**
     * Both lists are created in startScan, so they are null until it runs.
     */
    public List allResults;
    /**
     * Holds requests waiting to be sent to the second strategy. The list is replaced with a new
     * one after each submission.
     */
    public List pendingResults;
    public long startTime;
    public long endTime;
    public boolean finished;

    public ParallelScanTask(ParallelScanController session, ScanOutputListener outputListener, ScanSource dataSource) {
        super(outputListener, dataSource);
        this.parallel = false;
        this.firstResults = Collections.synchronizedMap(new HashMap<String, ScanRecord>());
        this.secondResults = Collections.synchronizedMap(new HashMap<String, ScanRecord>());
        this.session = session;
    }

    public static Map getFirstResults(ParallelScanTask task) {
        return task.firstResults;
    }

    /**
     * Routes one record from the first strategy: it is paired in parallel mode, queued for a
     * supplement scan when one is needed, or otherwise merged alone and posted.
     */
    public static void dispatchResult(ParallelScanTask task, ScanRecord result) {
        if (task.parallel) {
            // both engines run side by side: merge as soon as the second engine's result for this key is there
            ScanRecord second = (ScanRecord) task.secondResults.get(result.getKey());
            if (second == null) {
                // The first record is stored only when no partner has arrived yet. When a partner
                // is present, the pair is merged at once.
                task.firstResults.put(result.getKey(), result);
                return;
            }
            // The slots come from ScanSessionBuilder: a first strategy named local takes slot 1
            // and the second takes slot 2, and any other name swaps them. This gives the merger
            // each engine at a fixed index.
            SparseArray<ScanRecord> states = new SparseArray<ScanRecord>();
            states.put(ParallelScanController.getFirstSlot(task.session), result);
            states.put(ParallelScanController.getSecondSlot(task.session), second);
            ScanRecord merged = ParallelScanController.getMerger(task.session).merge(states);
            task.handler.postSingleResult(merged);
            return;
        }
        // Results needing a supplement are batched; a batch of 3 goes out early only when the
        // second strategy reports isRunning() false, otherwise all wait for onFinished.
        if (ParallelScanController.needsSecondScan(task.session, result)) {
            // The record is stored by key so that SupplementScanListener can merge it when the
            // second strategy's record arrives.
            task.firstResults.put(result.getKey(), result);
            FileScanRequest request = new FileScanRequest(result);
            task.pendingResults.add(request);
            // For example, with two requests already queued, a third brings the size to 3. If the
            // second strategy is idle, all three are sent and the list is replaced; otherwise the
            // list keeps growing.
            if (task.pendingResults.size() >= 3
                    && !ParallelScanController.getSecondStrategy(task.session).isRunning()) {
                task.submitSupplement(task.pendingResults);
                task.pendingResults = new ArrayList();
            }
            return;
        }
        // No second scan is needed, so the record is merged with an empty second slot and posted
        // right away.
        SparseArray<ScanRecord> states = new SparseArray<ScanRecord>();
        states.put(ParallelScanController.getFirstSlot(task.session), result);
        states.put(ParallelScanController.getSecondSlot(task.session), null);
        ScanRecord merged = ParallelScanController.getMerger(task.session).merge(states);
        task.handler.postSingleResult(merged);
    }

    public static void submitPending(ParallelScanTask task, List records) {
        task.submitSupplement(records);
    }

    /**
     * A null or empty list is only logged, with size 0 for null. Any other list becomes one
     * ScanBatch for the second strategy, and its records return through a new
     * SupplementScanListener bound to this task's handler.
     */
    private void submitSupplement(List records) {
        ScanBatch batch;

        Logger.debug("ParallelScanController", "submitSupplement %d",records == null ? 0 : records.size());
        if (records != null && !records.isEmpty()) {
            batch = new ScanBatch(records);
            ParallelScanController.getSecondStrategy(session).startWith(batch, new SupplementScanListener(session, this, handler));
        }

    }

    /**
     * Returns the list it was given, so the caller can keep using it.
     */
    public static List setPendingResults(ParallelScanTask task, List pending) {
        task.pendingResults = pending;
        return pending;
    }

    public static Map getSecondResults(ParallelScanTask task) {
        return task.secondResults;
    }

    public static List getAllResults(ParallelScanTask task) {
        return task.allResults;
    }

    public static boolean isParallel(ParallelScanTask task) {
        return task.parallel;
    }

    public static List getPendingResults(ParallelScanTask task) {
        return task.pendingResults;
    }

    @Override
    public final void startScan() {
        // Both lists must exist before the first strategy starts, because its listener adds to
        // them.
        allResults = new ArrayList();
        pendingResults = new ArrayList();
        super.startScan();
        ScanSource src = getDataSource();
        // The first strategy's FirstScanListener feeds dispatchResult and acceptResult on this
        // task.
        ParallelScanController.getFirstStrategy(session).startWith(src, new FirstScanListener(session, this));
        // When every result type gets a second scan, parallel mode is set and the second strategy
        // scans the whole source at the same time.
        if (ParallelScanController.acceptsAllTypes(session)) {
            parallel = true;
            ParallelScanController.getSecondStrategy(session).startWith(src, new SupplementScanListener(session, this, handler));
        }
    }

    @Override
    public boolean postRunnable(Runnable runnable) {
        return false;
    }

    @Override
    public void postScanTask() {
    }

    @Override
    public void finishScan() {
        super.finishScan();
        // After the base class notifies the listener and quits the looper, the controller's
        // executor is shut down. abortScan does the same.
        ParallelScanController.shutdownExecutor(session);
    }

    @Override
    public void abortScan() {
        super.abortScan();
        ParallelScanController.shutdownExecutor(session);
    }

    @Override
    public void onScanStart() {
        super.onScanStart();
        // This is the start time used for the duration that onScanEnd reports.
        startTime = System.currentTimeMillis();
        finished = false;
    }

    @Override
    public void onScanEnd() {
        super.onScanEnd();
        finished = true;
        endTime = System.currentTimeMillis();
        // Reports the number of queued requests and the elapsed milliseconds. For example, a start
        // of 1000 and an end of 4500 give 3500.
        EventReporter.report(new ScanEvent(ParallelScanController.getContext(session), "0", allResults.size(), (endTime - startTime), -1, "", endTime));
    }

}
