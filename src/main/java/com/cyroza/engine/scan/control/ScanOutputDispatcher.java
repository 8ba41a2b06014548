/*
 * Relays scan output to a handler on the main looper: the list-ready, total, request, record,
 * finished and stop callbacks send codes 1 to 6 in that order, to be handled by the given
 * callback. Counts travel in arg1 and records in obj. Start, end and cancel notices also go to
 * every control attached here. Sends check the handler under one lock, so after detach no further
 * messages go out, while attached controls still get their notices.
 */
package com.cyroza.engine.scan.control;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cyroza.engine.scan.core.FileScanRequest;
import com.cyroza.engine.scan.core.ScanHandlerCallback;
import com.cyroza.engine.scan.core.ScanRecord;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

// Forwards scan output to a main-thread handler and to the attached controls
public final class ScanOutputDispatcher implements ScanOutputListener {

    public final Object lock = new Object();
    /**
     * Holds the controls added through attachControl. Because it is a HashSet, attaching the same
     * control twice keeps only one entry.
     */
    public final Set listeners;
    public Handler handler;

    public ScanOutputDispatcher(ScanHandlerCallback handlerCallback) {
        handler = new Handler(Looper.getMainLooper(), handlerCallback);
        listeners = new HashSet();
    }

    @Override
    public final void attachControl(ScanControl control) {
        listeners.add(control);
    }

    @Override
    public final void onTotalCount(int count) {
        synchronized (lock) {
            if (handler != null) {
                // The count goes in arg1, with arg2 set to zero.
                Message msg = handler.obtainMessage(2, count, 0);
                handler.sendMessage(msg);
            }
        }
    }

    @Override
    public final void onListFinished(List lst) {
        synchronized (lock) {
            if (handler != null) {
                handler.sendEmptyMessage(1);
            }
        }

        if (listeners != null && !listeners.isEmpty()) {
            for (ScanControl state : (Set<ScanControl>) listeners) {
                state.onScanStart();
            }
        }
    }

    @Override
    public final void onResult(FileScanRequest result) {
        synchronized (lock) {
            if (handler != null) {
                Message msg = handler.obtainMessage(3, result);
                handler.sendMessage(msg);
            }
        }
    }

    @Override
    public final void onSingleResult(ScanRecord result) {
        synchronized (lock) {
            if (handler != null) {
                Message msg = handler.obtainMessage(4, result);
                handler.sendMessage(msg);
            }
        }
    }

    @Override
    public final void onFinished() {
        synchronized (lock) {
            if (handler != null) {
                handler.sendEmptyMessage(5);
            }
        }

        if (listeners != null && !listeners.isEmpty()) {
            for (ScanControl state : (Set<ScanControl>) listeners) {
                state.onScanEnd();
            }
        }
    }

    @Override
    public final void onStop() {
        synchronized (lock) {
            if (handler != null) {
                handler.sendEmptyMessage(6);
            }
        }

        if (listeners != null && !listeners.isEmpty()) {
            for (ScanControl state : (Set<ScanControl>) listeners) {
                state.cancel();
            }
        }
    }

    @Override
    public final void detach() {
        // The reference is cleared under the lock, so any send already in progress completes
        // before the handler is dropped.
        synchronized (lock) {
            handler = null;
        }
    }

}
