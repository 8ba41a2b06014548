/*
 * Base for a scan engine that the controller runs as its first or second strategy. It holds the
 * SDK module, rejects a null one, and reads the enabled option and the helper from that module.
 * Subclasses start a scan over a source that reports to a ScanOutputListener, scan a single
 * request, stop, and report their name and whether they are running.
 */
package com.cyroza.engine.scan.control;

import com.cyroza.engine.core.SdkHelper;
import com.cyroza.engine.core.SdkModule;
import com.cyroza.engine.scan.core.FileScanRequest;
import com.cyroza.engine.scan.core.ScanRecord;
import com.cyroza.engine.scan.core.cache.ResultCache;
import com.cyroza.engine.scan.core.config.CloudScanParams;
import com.cyroza.engine.scan.core.source.DefaultScanSource;
import com.cyroza.engine.scan.core.source.ScanSource;
import com.cyroza.engine.scan.core.trust.OutputTruster;

public abstract class ScanStrategy implements ScanPlugin {

    public final SdkModule sdkModule;
    public ResultCache verdictCache;
    public OutputTruster truster;

    public ScanStrategy(SdkModule module) {
        if (module == null) {
            throw new IllegalArgumentException("sdkModule is null");
        }
        this.sdkModule = module;
    }

    public final SdkModule getSdkModule() {
        return sdkModule;
    }

    public final boolean isEnabled() {
        // The flag is read through the module on each call rather than being kept here.
        return sdkModule.getConfig().getOptions().isEnabled();
    }

    public final SdkHelper getSdkHelper() {
        return sdkModule.getHelper();
    }

    public abstract boolean accepts(DefaultScanSource src);

    public abstract void startWith(ScanSource dataSource, ScanOutputListener listener);

    public abstract ScanRecord scanOne(FileScanRequest request);

    public abstract CloudScanParams getScanParams();

    public abstract void stop();

    /**
     * ScanSessionBuilder compares this name with local to decide which merge slot each strategy
     * takes.
     */
    public abstract String getName();

    /**
     * Checked before a batch of 3 supplement requests is sent early, and before FirstScanListener
     * flushes pending requests.
     */
    public abstract boolean isRunning();

}
