package com.cyroza.engine.scan.control;

import com.cyroza.engine.scan.core.source.ScanSource;

public final class ScanStartRunnable implements Runnable {
    public final CloudScanController controller;
    public final ScanSource batch;

    public ScanStartRunnable(CloudScanController controller, ScanSource scanList) {
        this.controller = controller;
        this.batch = scanList;
    }

    @Override
    public final void run() {
        CloudScanController controller = this.controller;

        ScanSource batch;
        if (controller.verdictCache != null) {
            batch = this.batch;
            if (batch != null) {
                controller.scanList(batch.getFiles());
            }
        }

    }
}
