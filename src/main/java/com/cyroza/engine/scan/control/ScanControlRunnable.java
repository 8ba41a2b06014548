/*
 * Base for a scan that runs on its own looper thread. run prepares a Looper, creates a
 * ScanMessageHandler with this object as its callback, posts a start message and loops until a
 * finish or abort quits the looper. handleMessage dispatches each code to startScan, result
 * handling, abort or finish, so all of these steps run on that one thread. Single results are
 * counted against the total the engine announced, and once the engine has finished and the counts
 * match, the handler is asked to abort, which ends the scan through the listener's onFinished. The
 * volatile flags let other threads cancel the scan or ask whether it is done.
 */
package com.cyroza.engine.scan.control;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cyroza.engine.scan.core.FileScanRequest;
import com.cyroza.engine.scan.core.ScanRecord;
import com.cyroza.engine.scan.core.source.ScanSource;
import com.cyroza.engine.scan.core.source.ScanCallbackTarget;
import com.cyroza.engine.util.Logger;

public abstract class ScanControlRunnable implements Handler.Callback, ScanControl, ScanCallbackTarget, Runnable {

    public final ScanOutputListener outputListener;
    public final ScanSource dataSource;

    public ScanMessageHandler handler;
    /**
     * True only while run is inside its loop. stopAndWait uses it to choose between posting a
     * finish message and calling the listener's onStop directly.
     */
    public volatile boolean running;
    /**
     * Set by stopAndWait and cleared by startScan. While it is set, acceptResult drops results and
     * onFoundCount skips the abort.
     */
    public volatile boolean cancelled;
    public volatile boolean stopRequested;
    /**
     * Set when the engine reports its found count and cleared by resetFinished. onSingleResult
     * ends the scan only after this flag is set.
     */
    public volatile boolean finished;
    public int totalFound;
    /**
     * Counts single results received so far. When it equals totalFound after the engine has
     * finished, the scan ends.
     */
    public volatile int foundCount;


    public ScanControlRunnable(ScanOutputListener listener, ScanSource dataSource) {
        this.running = false;
        this.stopRequested = false;
        if (dataSource == null) {
            throw new IllegalArgumentException("scanDataSource == null");
        }
        this.dataSource = dataSource;
        if (listener == null) {
            throw new IllegalArgumentException("ScanOutputListener == null");
        }
        this.outputListener = listener;
        // Registers this object as the listener's control, so the listener can pass start, end and
        // cancel notices back to it.
        listener.attachControl(this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // The codes match the ones posted by ScanMessageHandler. Any other code is ignored.
        switch (msg.what) {
            case 10001:
                startScan();
                break;
            case 10002:
                handleResult((FileScanRequest) msg.obj);
                break;
            case 10003:
                onSingleResult((ScanRecord) msg.obj);
                break;
            case 10004:
                abortScan();
                break;
            case 10005:
                finishScan();
                break;
            default:
                break;
        }

        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }

    public void startScan() {
        cancelled = false;
        foundCount = 0;
        // Passing null tells the listener the list is ready. A FirstScanListener then calls
        // resetFinished and onScanStart in return.
        outputListener.onListFinished(null);
        postScanTask();
    }

    public abstract boolean postRunnable(Runnable runnable);

    public void postScanTask() {
        // Wraps the source with this object as the callback target and hands it to the subclass to
        // run.
        postRunnable(new ScanCallbackWrapper(dataSource, this));
    }

    public final ScanSource getDataSource() {
        return dataSource;
    }

    /**
     * Called when the scan has ended
     */
    @Override
    public void onScanEnd() {
        // Records the stop, so isDone reports true once the run loop has also exited.
        stopRequested = true;
    }

    /**
     * Called when the scan has started
     */
    @Override
    public void onScanStart() {
        //do nothing
    }

    @Override
    public final void cancel() {
        stopRequested = true;
    }

    public void handleResult(FileScanRequest result) {
        outputListener.onResult(result);
    }

    /**
     * Call when engine scan completed
     */
    @Override
    public void onFoundCount(int count) {
        finished = true;
        Logger.debug("ScanControlRunnable", "foundCount=%d,mCompleteCount=%d,mTotalFound=%d", count, foundCount, totalFound);
        // For example, with a total of 5: a count of 0 ends the scan at once, and a foundCount
        // already at 5 ends it now. Otherwise onSingleResult ends it when the fifth result
        // arrives.
        if (!this.cancelled && (count == 0 || foundCount == totalFound)) {
            handler.postAbort();
        }
    }

    /**
     * Called when the result of one scanned file arrives
     */
    public void onSingleResult(ScanRecord result) {
        outputListener.onSingleResult(result);
        // The count is raised only after the listener has handled the result.
        foundCount++;
        Logger.info("onScanSingleEnd:" + foundCount);
        if (finished && foundCount == totalFound) {
            handler.postAbort();
        }
    }

    /**
     * call when result of scanning one file arrives
     */
    @Override
    public boolean acceptResult(FileScanRequest result) {

        // Returns false when the scan is cancelled, whether that happened before or during the
        // hand-off, so the caller can stop producing results.
        if (this.cancelled) {
            return false;
        }

        this.handleResult(result);

        return !this.cancelled;
    }

    @Override
    public final void resetFinished() {
        finished = false;
    }

    /**
     * Call when engine scan start.
     */
    @Override
    public final void onTotalFound(int total) {
        Logger.debug("ScanControlRunnable", "onTotalFound:%d", total);
        this.totalFound = total;
        outputListener.onTotalCount(total);
    }

    /**
     * Reached through code 10005. The listener gets onStop and the looper quits, so run returns.
     */
    public void finishScan() {
        this.outputListener.onStop();
        if (handler != null) {
            handler.getLooper().quit();
        }
    }

    /**
     * Reached through code 10004. The listener gets onFinished instead of onStop, then the looper
     * quits.
     */
    public void abortScan() {
        this.outputListener.onFinished();
        if (handler != null) {
            handler.getLooper().quit();
        }
    }

    public final boolean isDone() {
        return !this.running && this.stopRequested;
    }

    /**
     * If the scan is running, waits in 20 ms steps until run has created the handler, then posts a
     * finish. If it is not running and no stop has been recorded, it tells the listener to stop
     * directly.
     */
    public final void stopAndWait() {

        ScanMessageHandler handler;

        this.cancelled = true;
        if (this.running) {
            boolean interrupted = false;
            while ((handler = this.handler) == null) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
            // An interrupt does not cut the wait short. The thread's interrupt status is restored
            // after the handler has been found.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            handler.postFinished();
        } else if (!stopRequested) {
            this.outputListener.onStop();
        }
    }

    @Override
    public final void run() {

        running = true;
        stopRequested = false;
        // The Looper must be prepared before the handler is created. Looper.loop blocks until
        // finishScan or abortScan quits it.
        Looper.prepare();
        Looper looper = Looper.myLooper();
        this.handler = new ScanMessageHandler(looper, this);
        this.handler.postStart();
        Looper.loop();
        running = false;
    }
}
