package com.cyroza.engine.scan.core;

import android.os.Handler;

/**
 * The main-thread receiver of a scan: message 1 start, 2 total (arg1), 3 file found
 * (obj {@link FileScanRequest}), 4 verdict (obj {@link ScanRecord}), 5 finished, 6 stopped.
 */
public interface ScanHandlerCallback extends Handler.Callback {
    /**
     * These are the Message what codes; changing one needs senders and receivers changed together.
     */
    int MSG_START = 1;
    int MSG_TOTAL = 2;
    int MSG_FILE = 3;
    int MSG_RESULT = 4;
    int MSG_FINISHED = 5;
    int MSG_STOPPED = 6;
}
