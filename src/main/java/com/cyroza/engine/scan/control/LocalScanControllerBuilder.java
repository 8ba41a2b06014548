/*
 * Gathers engine info, config, thread count and trust settings onto one LocalScanController
 * through its static setters. build() checks that context, engine info and config are present and
 * returns that same instance. Every call to build returns the same controller object, so one
 * builder yields one controller.
 */
package com.cyroza.engine.scan.control;

import com.cyroza.engine.scan.core.EngineInfo;
import com.cyroza.engine.scan.core.config.ScanConfig;
import com.cyroza.engine.core.SdkModule;

public final class LocalScanControllerBuilder {
    public final LocalScanController controller;

    public LocalScanControllerBuilder(SdkModule module) {
        this.controller = new LocalScanController(module, (byte) 0);
    }

    /**
     * The checks run in the order context, engine, config, so the first missing one decides the
     * exception message. A thread count of zero or less, for example -2, becomes 3.
     */
    public final LocalScanController build() {
        if (LocalScanController.getContext(controller) == null) {
            throw new IllegalArgumentException("context is unset");
        } else if (LocalScanController.getEngineInfo(controller) == null) {
            throw new IllegalArgumentException("scanner impl is unset");
        } else if (LocalScanController.getScanConfig(controller) == null) {
            throw new IllegalArgumentException("scanner config is unset");
        } else {
            // fall back to the default thread count
            if (LocalScanController.getThreadCount(controller) <= 0) {
                LocalScanController.setThreadCount(controller, 3);
            }

            return controller;
        }
    }

    public final LocalScanControllerBuilder threadCount(int count) {
        LocalScanController.setThreadCount(controller, count);
        return this;
    }

    public final LocalScanControllerBuilder engineInfo(EngineInfo info) {
        LocalScanController.setEngineInfo(controller, info);
        return this;
    }

    public final LocalScanControllerBuilder scanConfig(ScanConfig config) {
        LocalScanController.setScanConfig(controller, config);
        return this;
    }

    public final LocalScanControllerBuilder trustSystemApps(boolean trustSystemApps) {
        LocalScanController.setTrustSystemApps(controller, trustSystemApps);
        return this;
    }
}
