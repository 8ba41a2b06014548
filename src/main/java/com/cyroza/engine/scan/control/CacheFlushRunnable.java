package com.cyroza.engine.scan.control;

import com.cyroza.engine.scan.core.cache.ResultCache;

/**
 * Writes the controller's result cache to storage, if a cache exists.
 */
public final class CacheFlushRunnable implements Runnable {
    public final CloudScanController controller;

    public CacheFlushRunnable(CloudScanController controller) {
        this.controller = controller;
    }

    public CacheFlushRunnable(CloudScanController controller, byte variant) {
        this(controller);
    }

    @Override
    public final void run() {
        ResultCache cache = controller.verdictCache;

        if (cache != null) {
            cache.flush();
        }
    }
}
