package com.cyroza.engine.wifi;

/**
 * When the handler reports the end of a run, this clears the detector's callback and main handler
 * under its lock, so background tasks stop posting messages. A newer run's callback and handler
 * are left in place.
 */
public final class ScanStateListener implements DetectionListener {
    public final WifiDetector detector;
    public final ScanResultHandler callback;
    public ScanStateListener(WifiDetector detector) {
        this.detector = detector;
        this.callback = detector.callback;
    }

    @Override
    public final void onFinished() {
        synchronized (WifiDetector.getLock(detector)) {
            if (detector.callback == callback) {
                WifiDetector.clearCallback(detector);
                WifiDetector.clearMainHandler(detector);
            }
        }
    }
}
