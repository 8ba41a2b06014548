package com.cyroza.engine;

import android.content.Context;
import android.content.res.AssetManager;

import com.cyroza.engine.core.Config;
import com.cyroza.engine.core.EngineDefaults;
import com.cyroza.engine.core.ModuleContext;
import com.cyroza.engine.core.SdkModule;
import com.cyroza.engine.scan.cloud.config.CloudEngineConfig;
import com.cyroza.engine.scan.cloud.scanner.HttpCloudScanner;
import com.cyroza.engine.scan.control.CloudScanBuilder;
import com.cyroza.engine.scan.control.CloudScanController;
import com.cyroza.engine.scan.control.LocalScanController;
import com.cyroza.engine.scan.control.LocalScanControllerBuilder;
import com.cyroza.engine.scan.control.ParallelScanController;
import com.cyroza.engine.scan.control.ScanOutputDispatcher;
import com.cyroza.engine.scan.control.ScanSessionBuilder;
import com.cyroza.engine.scan.control.ScanStrategy;
import com.cyroza.engine.scan.core.EngineInfo;
import com.cyroza.engine.scan.core.FileScanRequest;
import com.cyroza.engine.scan.core.ScanHandlerCallback;
import com.cyroza.engine.scan.core.ScanRecord;
import com.cyroza.engine.scan.core.config.CloudScanParams;
import com.cyroza.engine.scan.core.config.ScanConfig;
import com.cyroza.engine.scan.core.config.ScanOption;
import com.cyroza.engine.scan.core.config.ScanResultType;
import com.cyroza.engine.scan.core.config.VerdictMerger;
import com.cyroza.engine.scan.core.source.DefaultScanSource;
import com.cyroza.engine.scan.core.source.PathScanSource;
import com.cyroza.engine.scan.core.source.ScanSource;
import com.cyroza.engine.util.Logger;
import com.cyroza.engine.util.crypto.Hex;
import com.cyroza.engine.virdes.VirDesManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import java.util.EnumSet;

/**
 * The engine's facade for the app: start-up, the network switch, and the scans. A scan's output
 * arrives on the main thread through a {@link ScanHandlerCallback} (messages 1..6).
 */
public final class AVLEngine {
    /** Files larger than this are not scanned by the local engine (GREY). */
    public static final long MAX_FILE_SIZE = 100L * 1024 * 1024;

    /**
     * These are written only by init. module is set after the controllers, so a non-null module
     * means they are built.
     */
    public static volatile ModuleContext moduleContext;
    public static volatile SdkModule module;
    public static volatile boolean networkEnabled;
    public static volatile EngineInfo engineInfo;
    public static volatile LocalScanController localController;
    public static volatile CloudScanController cloudController;
    public static volatile ParallelScanController combinedController;
    public static volatile ScanStrategy currentScan;
    public static volatile VirDesManager virDesManager;

    private AVLEngine() {
    }

    /** Switches the engine's network use (cloud scan, online descriptions). */
    public static void setNetworkEnabled(boolean enabled) {
        // The static copy lets a later init apply the same switch. Until then, only an existing
        // module context is updated.
        networkEnabled = enabled;
        ModuleContext mc = moduleContext;
        if (mc != null) {
            mc.getSettings().setOnlineEnabled(enabled);
        }
    }

    /** Builds the engine module, the local engine and the scan controllers once per application. */
    public static synchronized void init(Context context) {
        ModuleContext old = moduleContext;
        // A second init for the same application keeps the running engine. module and
        // moduleContext are set together, so old is non-null here.
        if (module != null && old.getEngineContext().getBaseContext() == context.getApplicationContext()) {
            return;
        }
        ModuleContext mc = new ModuleContext(context);
        // The new settings take the switch set before init.
        mc.getSettings().setOnlineEnabled(networkEnabled);
        mc.getConfig().put(Config.CLOUD_SCAN_URL, EngineDefaults.CLOUD_SCAN_URL);
        mc.getConfig().put(Config.VIRDES_URL, EngineDefaults.VIRDES_URL);
        SdkModule sdkModule = new SdkModule(mc);
        // One params object is shared by the local scan config and the combined scan option.
        CloudScanParams params = new CloudScanParams(0L, true);
        engineInfo = new EngineInfo(mc.getEngineContext());
        localController = new LocalScanControllerBuilder(sdkModule)
                .engineInfo(engineInfo)
                .scanConfig(new ScanConfig(params, true, MAX_FILE_SIZE))
                .trustSystemApps(true)
                .build();
        cloudController = new CloudScanBuilder(sdkModule)
                .config(new CloudEngineConfig())
                .scanner(new HttpCloudScanner(mc.getConfig()))
                .md5Calculator(Hex::fileMd5)
                .build();
        // Files the local engine does not know get a second, cloud scan.
        combinedController = new ScanSessionBuilder(sdkModule)
                .withOption(new ScanOption(EnumSet.of(ScanResultType.GREY, ScanResultType.UNKNOWN,
                        ScanResultType.TIMEOUT, ScanResultType.FAILURE), params))
                .withFirstStrategy(localController)
                .withSecondStrategy(cloudController)
                .withListener(new VerdictMerger())
                .build();
        // The texts are copied before moduleContext and module are published. A failed copy is
        // only logged and init goes on.
        copyAssets(context.getAssets(), "kw", new File(mc.getPath("kw")));
        moduleContext = mc;
        module = sdkModule;
        // A new engine drops the old description manager. getVirDesManager builds one for the new
        // module on first use.
        virDesManager = null;
    }

    /** Copies the asset folder's files that the target lacks (the virus description texts). */
    private static void copyAssets(AssetManager assets, String path, File target) {
        try {
            String[] names = assets.list(path);
            // A path with no listed children is treated as a file and copied.
            if (names == null || names.length == 0) {
                // Existing files are kept; only missing ones are copied.
                if (!target.exists()) {
                    target.getParentFile().mkdirs();
                    try (InputStream in = assets.open(path); OutputStream out = new FileOutputStream(target)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) > 0) {
                            out.write(buf, 0, n);
                        }
                    }
                }
                return;
            }
            for (String name : names) {
                copyAssets(assets, path + "/" + name, new File(target, name));
            }
        } catch (IOException e) {
            // A failure ends only this path's copy. Each child catches its own, so its siblings
            // still copy.
            Logger.error("AVLEngine", "cannot copy asset " + path, e);
        }
    }

    /** The virus descriptions ({@code getVirDes(virusName)}); null when the engine is not started. */
    public static synchronized VirDesManager getVirDesManager() {
        // Built on first use and reused until the next init clears it.
        if (virDesManager == null && module != null) {
            virDesManager = new VirDesManager(module);
        }
        return virDesManager;
    }

    /** The strategy a scan uses: local and cloud together while the network is on, else local. */
    private static ScanStrategy scanner() {
        // Read for each scan, so a change to the network switch affects only scans started
        // afterwards.
        return networkEnabled ? combinedController : localController;
    }

    /** Scans the installed apps; false when the engine is not started. */
    public static boolean scanInstalledApps(ScanHandlerCallback callback) {
        SdkModule m = module;
        // module is read once, so a concurrent init cannot change it between the check and the
        // use.
        return m != null && scan(new DefaultScanSource(m.getEngineContext(), false), callback);
    }

    /** Scans the file, or every file under the folder, at the path. */
    public static boolean scanPath(String path, ScanHandlerCallback callback) {
        return module != null && scan(new PathScanSource(path), callback);
    }

    private static synchronized boolean scan(ScanSource source, ScanHandlerCallback callback) {
        ScanStrategy strategy = scanner();
        // accepts gets the source only when it is a DefaultScanSource; a path source passes null.
        // A refusal starts nothing and leaves currentScan unchanged.
        if (!strategy.accepts(source instanceof DefaultScanSource ? (DefaultScanSource) source : null)) {
            return false;
        }
        // Kept so cancelScan can reach this strategy. Nothing here clears it when the scan ends.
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
            // accepts(null) runs while the local cache is still null, or the cloud cache is null
            // and the combined strategy is in use. It holds the class lock, so it doesn't overlap
            // init or a scan start.
            if (localController.verdictCache == null || (strategy != localController && cloudController.verdictCache == null)) {
                strategy.accepts(null);
            }
        }
        return strategy.scanOne(new FileScanRequest(path));
    }

    /** Stops the running scan; its callback gets message 6 (stopped). */
    public static void cancelScan() {
        // Read once, so the strategy that is checked is the one cancelled.
        ScanStrategy strategy = currentScan;
        if (strategy != null) {
            strategy.cancel();
        }
    }
}
