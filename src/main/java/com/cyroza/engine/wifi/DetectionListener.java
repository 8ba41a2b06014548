package com.cyroza.engine.wifi;

/**
 * Told once when the scan handler has delivered the end of a run.
 */
public interface DetectionListener {
    /**
     * Takes no arguments; it only marks that the run has ended.
     */
    void onFinished();
}
