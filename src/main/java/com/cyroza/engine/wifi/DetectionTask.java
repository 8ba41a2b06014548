/*
 * Runs one of a detector's three checks, chosen by type: 1 is ARP, 2 is connection info followed
 * by the SSL/MITM result, and 3 is evil device. The check is skipped once the detector is stopped,
 * but the pending count is decremented either way, and the task that brings it to zero ends the
 * run.
 */
package com.cyroza.engine.wifi;

import com.cyroza.engine.wifi.state.ProbeSession;

public final class DetectionTask implements Runnable {
    public final WifiDetector detector;
    
    public final int taskType;

    public DetectionTask(WifiDetector detector, int taskType){
        this.detector=detector;
        this.taskType=taskType;
    }
    
    @Override
    public final void run() {
        if (!WifiDetector.isStopped(detector)) {
            switch (taskType) {
                case 1:
                    WifiDetector.detectArp(detector);
                    break;
                case 2:
                    ProbeSession session= WifiDetector.collectInfo(detector);
                    WifiDetector.handleResult(detector,session);
                    break;
                case 3:
                    WifiDetector.detectEvilDevice(detector);
                    break;
            }
        }
        if (WifiDetector.decrementPending(detector) == 0) {
            WifiDetector.finishDetection(detector);
        }
    }
}
