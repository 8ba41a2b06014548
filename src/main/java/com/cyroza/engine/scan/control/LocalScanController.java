/*
 * Scans single files with the local engine inside a thread pool that startWith builds for each
 * run, where a ScanTask drives the walk and posts one task per file. Configuration arrives through
 * the static setters that LocalScanControllerBuilder uses. scanFile settles a verdict in a fixed
 * order: cached record, size limit, truster, then the engine, and it saves the outcome to
 * ResultStore. It consults the verdict cache and the truster only when they are non-null. The
 * cancelled and paused flags and the hash-keyed resultCache map reach the per-file tasks through
 * static getters.
 */
package com.cyroza.engine.scan.control;

import android.content.Context;
import android.text.TextUtils;

import com.cyroza.engine.scan.core.EngineInfo;
import com.cyroza.engine.scan.core.FileScanRequest;
import com.cyroza.engine.scan.core.ScanRecord;
import com.cyroza.engine.scan.core.ScanState;
import com.cyroza.engine.scan.core.cache.ResultCacheBuilder;
import com.cyroza.engine.scan.core.cache.ResultCacheImpl;
import com.cyroza.engine.scan.core.config.CloudScanParams;
import com.cyroza.engine.scan.core.config.ScanConfig;
import com.cyroza.engine.scan.core.source.DefaultScanSource;
import com.cyroza.engine.scan.core.source.ScanSource;
import com.cyroza.engine.scan.core.store.ResultStore;
import com.cyroza.engine.scan.core.truster.SystemAppTruster;
import com.cyroza.engine.core.SdkModule;
import com.cyroza.engine.util.Logger;
import com.cyroza.engine.util.NameUtils;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Scans files with the local engine on a fixed pool of threadCount threads. The cache and the
 * system-app truster are created in accepts().
 */
public final class LocalScanController extends ScanStrategy {
    /**
     * Requests keyed by hash, added through cacheResult and emptied at each startWith.
     * SingleFileScanTask answers TIMEOUT for any file whose hash is present here. The map is
     * synchronized because pool threads read and write it at the same time.
     */
    public final Map resultCache;
    public final Context context;
    /**
     * Set by cancel and cleared by startWith. Per-file tasks check it before and after scanning.
     */
    public final AtomicBoolean cancelled;
    /**
     * Per-file tasks wait in 100 ms steps while this is true. cancel clears it so that waiting
     * tasks wake and see the cancel.
     */
    public final AtomicBoolean paused;
    public EngineInfo engineInfo;
    public ScanConfig scanConfig;
    public boolean trustSystemApps;
    /**
     * Number of scanning threads. The builder replaces a value of zero or less with 3.
     */
    public int threadCount;
    /**
     * Task of the current run. It is null before startWith and after stop, and isRunning and
     * cancel read it.
     */
    public ScanTask scanTask;

    public LocalScanController(SdkModule module) {
        super(module);
        this.context = this.getSdkModule().getAppContext();
        this.resultCache = Collections.synchronizedMap(new HashMap());
        this.cancelled = new AtomicBoolean(false);
        this.paused = new AtomicBoolean(false);

    }

    public LocalScanController(SdkModule module, byte marker) {
        this(module);
    }

    /**
     * These static accessors let the builder and the per-file tasks reach the fields. Each setter
     * returns the value it stored.
     */
    public static int setThreadCount(LocalScanController controller, int count) {
        controller.threadCount = count;
        return count;
    }

    public static Context getContext(LocalScanController controller) {
        return controller.context;
    }

    public static EngineInfo setEngineInfo(LocalScanController controller, EngineInfo info) {
        controller.engineInfo = info;
        return info;
    }

    public static ScanConfig setScanConfig(LocalScanController controller, ScanConfig config) {
        controller.scanConfig = config;
        return config;
    }

    public static boolean setTrustSystemApps(LocalScanController controller, boolean trustSystemApps) {
        controller.trustSystemApps = trustSystemApps;
        return trustSystemApps;
    }

    public static EngineInfo getEngineInfo(LocalScanController controller) {
        return controller.engineInfo;
    }

    public static ScanConfig getScanConfig(LocalScanController controller) {
        return controller.scanConfig;
    }

    public static int getThreadCount(LocalScanController controller) {
        return controller.threadCount;
    }

    public static Map getResultCache(LocalScanController controller) {
        return controller.resultCache;
    }

    public static AtomicBoolean getCancelled(LocalScanController controller) {
        return controller.cancelled;
    }

    public static AtomicBoolean getPaused(LocalScanController controller) {
        return controller.paused;
    }

    /**
     * Throttles to at most one file per interval. With a 500 ms interval and a scan that took 120
     * ms, the thread sleeps 380 ms before returning. An interval of 0 skips the wait, and a scan
     * slower than the interval returns at once.
     */
    @Override
    public final ScanRecord scanOne(FileScanRequest request) {
        long start = System.currentTimeMillis();
        long interval = this.scanConfig.getParams().getInterval();
        ScanRecord record = this.scanFile(request);
        long elapsed = System.currentTimeMillis() - start;
        if (interval != 0L) {
            if (elapsed < interval) {
                try {
                    Thread.sleep(interval - elapsed);
                } catch (InterruptedException ignored) {
                    // interrupted: return without waiting out the interval
                }
            }

        }
        return record;
    }

    /**
     * Clearing paused releases tasks held in the pause loop, which then see cancelled and return
     * without posting.
     */
    @Override
    public final void cancel() {
        this.cancelled.set(true);
        this.paused.set(false);
        if (this.scanTask != null) {
            this.scanTask.stopAndWait();
        }

    }

    /**
     * Each run gets a fresh pool and a fresh ScanTask, and the ScanTask itself is the first job on
     * that pool.
     */
    @Override
    public final void startWith(ScanSource walker, ScanOutputListener listener) {
        this.cancelled.set(false);
        // Stamps the cache with the current engine and signature library versions before this run
        // makes any lookups.
        if (this.verdictCache != null) {
            ((ResultCacheImpl) this.verdictCache).setEngineVer(this.engineInfo.getEngineVer());
            ((ResultCacheImpl)this.verdictCache).setSigLibVer(this.engineInfo.getSiglibVer());
        }

        // Drops hashes recorded by an earlier run, so they cannot mark files of this run as timed
        // out.
        this.resultCache.clear();
        LinkedBlockingDeque queue = new LinkedBlockingDeque();
        // Core and maximum size are equal: the looper and the walker hold one thread each, so
        // threadCount threads scan files and extra tasks wait in the unbounded queue.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(this.threadCount + 2, this.threadCount + 2, 0L, TimeUnit.MILLISECONDS, queue);
        this.scanTask = new ScanTask(this, executor, listener, walker);
        executor.execute(this.scanTask);
    }

    /**
     * Always returns true. Its real work is the side effects: it builds the verdict cache when the
     * config enables caching, and a SystemAppTruster when trustSystemApps is set. A repeat call
     * builds new instances whenever those conditions hold.
     */
    @Override
    public final boolean accepts(DefaultScanSource source) {
        if (this.scanConfig.isCacheEnabled()) {
            ResultCacheBuilder builder = new ResultCacheBuilder(this.context);
            builder.engineVer(this.engineInfo.getEngineVer()).sigLibVer(this.engineInfo.getSiglibVer());
            this.verdictCache = builder.build();
        }

        if (this.trustSystemApps) {
            this.truster = new SystemAppTruster(this.context);
        }

        return true;
    }

    @Override
    public final String getName() {
        return "local";
    }

    /**
     * A later request with the same hash replaces the earlier entry.
     */
    @Override
    public final void cacheResult(FileScanRequest request) {
        this.resultCache.put(request.getHash(), request);
    }

    /**
     * Fills a missing hash from the file path and tags the request with the engine's scan hash and
     * versions. It then takes the first verdict source that applies. Cost and scan time are
     * stamped on the returned record in every case, including records read from the cache.
     */
    public final ScanRecord scanFile(FileScanRequest request) {
        long start = System.currentTimeMillis();
        String hash = request.getHash();
        if (TextUtils.isEmpty(hash)) {
            hash = FileScanRequest.computeHash(request.getPath());
            request.setHash(hash);
        }
        request.putExtra("scanHash", this.engineInfo.getScanHash());
        request.putExtra("engineVer", this.engineInfo.getEngineVer());
        request.putExtra("siglibVer", this.engineInfo.getSiglibVer());
        ScanRecord record;
        // An empty hash, even after computing one from the path, means the file can be neither
        // looked up nor scanned, so it is reported as HASH_EXCEPTION.
        if (!TextUtils.isEmpty(hash)) {
            record = null;
            if (verdictCache != null) {
                record = verdictCache.getRecord(request);
            }

            // A cached record's state is rebuilt from its virus name: an empty name gives GREY, a
            // name starting with White gives WHITE, and any other name gives BLACK with the name
            // normalized. For example, a cached record with no virus name comes back GREY.
            if (record != null) {
                String virusName = record.getVirusName();
                if (TextUtils.isEmpty(virusName)) {
                    record.setState(ScanState.GREY);
                } else if (virusName.startsWith("White")) {
                    record.setState(ScanState.WHITE);
                } else {
                    record.setState(ScanState.BLACK);
                    record.setVirusName(NameUtils.normalize(virusName));
                }

                ResultStore.save(this.context, record, this.scanConfig.getParams());
            } else if (new File(request.getPath()).length() > this.scanConfig.getMaxFileSize()) {
                // Reached when nothing is cached and the file exceeds the configured maximum size.
                // The file gets GREY without a scan and is not put in the cache.
                record = new ScanRecord(request);
                record.setState(ScanState.GREY);
                ResultStore.save(this.context, record, this.scanConfig.getParams());
                Logger.info("LocalScanController", "local scan, input file is larger  , skip ");
            } else {
                ResultStore.save(this.context, request);
                // A request the truster does not accept is marked WHITE and cached without running
                // the engine. Otherwise record stays null and falls through to the engine.
                if (this.truster != null && !this.truster.accepts(request)) {
                    record = new ScanRecord(request);
                    record.setState(ScanState.WHITE);
                    ResultStore.save(this.context, record, this.scanConfig.getParams());
                    if (verdictCache != null) {
                        verdictCache.putRecord(record);
                    }                } else {
                    record = null;
                }
            }

            // Only the truster path and the engine path write to the cache. Cached and oversized
            // results are not written back.
            if (record == null) {
                record = this.engineInfo.scan(request);
                ResultStore.save(this.context, record, this.scanConfig.getParams());
                if (verdictCache != null) {
                    verdictCache.putRecord(record);
                }
            }
        } else {
            ResultStore.save(this.context, request, this.getScanParams());
            record = new ScanRecord(request);
            record.setState(ScanState.HASH_EXCEPTION);
        }

        long end = System.currentTimeMillis();
        record.setCostTime(end - start);
        record.setScanTime(end);
        return record;
    }

    /**
     * A run counts as running until its ScanTask reports done. After stop clears the task, this
     * returns false whatever the pool is still doing.
     */
    @Override
    public final boolean isRunning() {
        if (this.scanTask == null) {
            return false;
        } else {
            return !this.scanTask.isDone();
        }
    }

    /**
     * Null until a config is set, so callers must handle a null result.
     */
    @Override
    public final CloudScanParams getScanParams() {
        if (this.scanConfig == null) {
            return null;
        } else {
            return this.scanConfig.getParams();
        }
    }

    /**
     * Only forgets the task. It neither cancels the run nor shuts down the pool; cancel is what
     * ends a run.
     */
    @Override
    public final void stop() {
        this.scanTask = null;
    }
}
