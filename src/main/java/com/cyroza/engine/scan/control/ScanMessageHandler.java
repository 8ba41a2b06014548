/*
 * Posts scan messages to the scan thread's looper and stops accepting them after the first finish
 * or abort. Start, result and single-result posts take the read lock and check the stopped flag.
 * Finish and abort take the write lock, clear the queued scan messages, post their own code and
 * set the flag. Because of the lock, no post made through these methods can slip in between the
 * clearing and the flag being set, so the finish or abort is the last scan message they send.
 */
package com.cyroza.engine.scan.control;

import android.os.Handler;
import android.os.Looper;

import com.cyroza.engine.scan.core.FileScanRequest;
import com.cyroza.engine.scan.core.ScanRecord;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ScanMessageHandler extends Handler {

    public final ReadWriteLock rwLock = new ReentrantReadWriteLock();
    public volatile AtomicBoolean stopped = new AtomicBoolean(false);

    public ScanMessageHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }

    // drops every pending scan message (10001 - 10005)
    private void removeAllMessages() {
        // Queued results are removed as well, so results not yet handled are dropped when the scan
        // stops.
        this.removeMessages(10001);
        this.removeMessages(10002);
        this.removeMessages(10003);
        this.removeMessages(10004);
        this.removeMessages(10005);
    }

    public void postStart() {
        Lock lock = rwLock.readLock();
        lock.lock();
        try {
            if (!stopped.get()) {
                sendEmptyMessage(10001);
            }
        } finally {
            lock.unlock();
        }
    }

    public void postResult(FileScanRequest result) {
        Lock lock = rwLock.readLock();
        lock.lock();
        try {
            if (!stopped.get()) {
                sendMessage(obtainMessage(10002, result));
            }
        } finally {
            lock.unlock();
        }
    }

    public void postSingleResult(ScanRecord result) {
        Lock lock = this.rwLock.readLock();
        lock.lock();
        try {
            if (!stopped.get()) {
                sendMessage(obtainMessage(10003, result));
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Only the first call to postFinished or postAbort takes effect. Any later call finds stopped
     * set and does nothing.
     */
    public void postFinished() {
        Lock lock = this.rwLock.writeLock();
        lock.lock();
        try {
            if (!stopped.get()) {
                removeAllMessages();
                sendEmptyMessage(10005);
                stopped.set(true);
            }
        } finally {
            lock.unlock();
        }
    }

    public void postAbort() {
        Lock lock = rwLock.writeLock();
        lock.lock();
        try {
            if (!stopped.get()) {
                removeAllMessages();
                sendEmptyMessage(10004);
                stopped.set(true);
            }
        } finally {
            lock.unlock();
        }
    }

}
