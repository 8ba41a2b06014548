package com.cyroza.engine;

import android.content.Context;

import com.cyroza.engine.core.ModuleContext;
import com.cyroza.engine.core.SdkModule;
import com.cyroza.engine.scan.control.LocalScanController;
import com.cyroza.engine.scan.control.LocalScanControllerBuilder;
import com.cyroza.engine.scan.control.ScanOutputDispatcher;
import com.cyroza.engine.scan.control.ScanStrategy;
import com.cyroza.engine.scan.core.EngineInfo;
import com.cyroza.engine.scan.core.FileScanRequest;
import com.cyroza.engine.scan.core.ScanHandlerCallback;
import com.cyroza.engine.scan.core.ScanRecord;
import com.cyroza.engine.scan.core.config.CloudScanParams;
import com.cyroza.engine.scan.core.config.ScanConfig;
import com.cyroza.engine.scan.core.source.DefaultScanSource;
import com.cyroza.engine.scan.core.source.PathScanSource;
import com.cyroza.engine.scan.core.source.ScanBatch2;

/**
 * The engine's facade for the app: start-up, the network switch, and the scans. A scan's output
 * arrives on the main thread through a {@link ScanHandlerCallback} (messages 1..6).
 */
public final class AVLEngine {
    /** Files larger than this are not scanned by the local engine (GREY). */
    public static final long MAX_FILE_SIZE = 100L * 1024 * 1024;

    public static volatile ModuleContext moduleContext;
    public static volatile SdkModule module;
    public static volatile boolean networkEnabled;
    public static volatile EngineInfo engineInfo;
    public static volatile LocalScanController localController;
    public static volatile ScanStrategy currentScan;

    private AVLEngine() {
    }

    /** Switches the engine's network use (cloud scan, online descriptions). */
    public static void setNetworkEnabled(boolean enabled) {
        networkEnabled = enabled;
        ModuleContext mc = moduleContext;
        if (mc != null) {
            mc.getSettings().setOnlineEnabled(enabled);
        }
    }

    /** Builds the engine module, the local engine and the scan controllers once per application. */
    public static synchronized void init(Context context) {
        ModuleContext old = moduleContext;
        if (module != null && old.getEngineContext().getBaseContext() == context.getApplicationContext()) {
            return;
        }
        ModuleContext mc = new ModuleContext(context);
        mc.getSettings().setOnlineEnabled(networkEnabled);
        SdkModule sdkModule = new SdkModule(mc);
        engineInfo = new EngineInfo(mc.getEngineContext());
        localController = new LocalScanControllerBuilder(sdkModule)
                .engineInfo(engineInfo)
                .scanConfig(new ScanConfig(new CloudScanParams(0L, true), true, MAX_FILE_SIZE))
                .useFallback(true)
                .build();
        moduleContext = mc;
        module = sdkModule;
    }

    /** The strategy a scan uses. */
    private static ScanStrategy scanner() {
        return localController;
    }

    /** Scans the installed apps; false when the engine is not started. */
    public static boolean scanInstalledApps(ScanHandlerCallback callback) {
        SdkModule m = module;
        return m != null && scan(new DefaultScanSource(m.getEngineContext(), false), callback);
    }

    /** Scans the file, or every file under the folder, at the path. */
    public static boolean scanPath(String path, ScanHandlerCallback callback) {
        return module != null && scan(new PathScanSource(path), callback);
    }

    private static synchronized boolean scan(ScanBatch2 source, ScanHandlerCallback callback) {
        ScanStrategy strategy = scanner();
        if (!strategy.accepts(source instanceof DefaultScanSource ? (DefaultScanSource) source : null)) {
            return false;
        }
        currentScan = strategy;
        strategy.startWith(source, new ScanOutputDispatcher(callback));
        return true;
    }

    /** Scans one file at once (call it off the main thread); null when the engine is not started. */
    public static ScanRecord scanFile(String path) {
        if (module == null) {
            return null;
        }
        ScanStrategy strategy = scanner();
        synchronized (AVLEngine.class) {
            if (strategy.engine == null) {
                strategy.accepts(null);
            }
        }
        return strategy.scanOne(new FileScanRequest(path));
    }

    /** Stops the running scan; its callback gets message 6 (stopped). */
    public static void cancelScan() {
        ScanStrategy strategy = currentScan;
        if (strategy != null) {
            strategy.cancel();
        }
    }
}
