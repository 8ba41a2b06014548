package com.cyroza.engine.scan.control;

import com.cyroza.engine.scan.core.source.ScanBatch2;

public final class ScanStartRunnable implements Runnable {
    public final CloudScanController controller;
    public final ScanBatch2 batch;

    public ScanStartRunnable(CloudScanController controller, ScanBatch2 scanList) {
        this.controller = controller;
        this.batch = scanList;
    }

    @Override
    public final void run() {
        CloudScanController controller = this.controller;

        ScanBatch2 batch;
        if (controller.engine != null) {
            batch = this.batch;
            if (batch != null) {
                controller.scanList(batch.getFiles());
            }
        }

    }
}
