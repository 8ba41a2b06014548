package com.cyroza.engine.wifi;

/**
 * When the handler reports the end of a run, this clears the detector's callback and main handler
 * under its lock, so background tasks stop posting messages.
 */
public final class ScanStateListener implements DetectionListener {
    public final WifiDetector detector;
    public ScanStateListener(WifiDetector detector) {
        this.detector = detector;
    }

    @Override
    public final void onFinished() {
        synchronized (WifiDetector.getLock(detector)) {
            WifiDetector.clearCallback(detector);
            WifiDetector.clearMainHandler(detector);
        }
    }
}
