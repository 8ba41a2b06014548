/*
 * Runs one batch scan on the controller and then clears the controller's cloud-started flag. A
 * null source is replaced by a DefaultScanSource built from the controller's engine context with
 * false.
 */
package com.cyroza.engine.scan.control;

import com.cyroza.engine.scan.core.source.DefaultScanSource;
import com.cyroza.engine.scan.core.source.ScanSource;

public final class CloudScanRunner implements Runnable {

    public final CloudScanController controller;
    public final ScanSource dataSource;

    public CloudScanRunner(CloudScanController controller, ScanSource dataSource) {
        this.controller = controller;
        if (dataSource == null) {
            this.dataSource = new DefaultScanSource(controller.getSdkModule().getEngineContext(), false);
        } else {
            this.dataSource = dataSource;
        }
    }

    @Override
    public void run() {
        controller.scanBatch(dataSource);
        // This is reached only after scanBatch returns normally; if scanBatch throws, the flag is
        // not cleared.
        ParallelScanController.resetCloudStarted();
    }

}
