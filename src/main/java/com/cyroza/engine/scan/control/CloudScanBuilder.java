package com.cyroza.engine.scan.control;

import com.cyroza.engine.core.SdkModule;
import com.cyroza.engine.scan.cloud.config.CloudEngineConfig;
import com.cyroza.engine.scan.cloud.scanner.CloudScanner;
import com.cyroza.engine.scan.cloud.util.FileHasher;

/**
 * 扫描控制器构建器
 */
public final class CloudScanBuilder {

    public final CloudScanController scannerController;

    /**
     * Starts from a controller with no config and no scanner; build checks for these.
     */
    public CloudScanBuilder(SdkModule module) {
        scannerController = new CloudScanController(module, (byte) 0);
    }

    /**
     * The context comes from the SDK module, while config and scanner must be set first. A thread
     * count of zero or less becomes 3.
     */
    public final CloudScanController build() {
        if(CloudScanController.getContext(scannerController) == null) {
            throw new IllegalArgumentException("context is unset");
        } else if(CloudScanController.getConfig(scannerController) == null) {
            throw new IllegalArgumentException("cloud config is unset");
        } else if(CloudScanController.getScanner(scannerController) == null) {
            throw new IllegalArgumentException("scanner impl is unset");
        } else {
            if(CloudScanController.getThreadCount(scannerController) <= 0) {
                CloudScanController.setThreadCount(scannerController, 3);
            }

            return this.scannerController;
        }
    }

    public final CloudScanBuilder threadCount(int total) {
        CloudScanController.setThreadCount(scannerController, total);
        return this;
    }

    public final CloudScanBuilder config(CloudEngineConfig config) {
        CloudScanController.setConfig(scannerController, config);
        return this;
    }

    public final CloudScanBuilder scanner(CloudScanner scanner) {
        CloudScanController.setScanner(scannerController, scanner);
        return this;
    }

    public final CloudScanBuilder md5Calculator(FileHasher calculator) {
        CloudScanController.setMd5Calculator(scannerController, calculator);
        return this;
    }

    public final CloudScanBuilder trustSystemApps(boolean enabled) {
        CloudScanController.setTrustSystemApps(scannerController, enabled);
        return this;
    }
}
