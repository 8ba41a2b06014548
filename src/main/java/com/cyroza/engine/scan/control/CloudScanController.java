package com.cyroza.engine.scan.control;

import android.content.Context;
import android.text.TextUtils;

import com.cyroza.engine.core.SdkHelper;
import com.cyroza.engine.core.SdkModule;
import com.cyroza.engine.scan.core.FileScanRequest;
import com.cyroza.engine.scan.core.ScanRecord;
import com.cyroza.engine.scan.core.ScanState;
import com.cyroza.engine.scan.core.cache.ResultCache;
import com.cyroza.engine.scan.core.cache.ResultCacheBuilder;
import com.cyroza.engine.scan.cloud.config.AvailableCond;
import com.cyroza.engine.scan.cloud.config.CloudEngineConfig;
import com.cyroza.engine.scan.core.config.CloudScanParams;
import com.cyroza.engine.scan.cloud.config.NetworkCondition;
import com.cyroza.engine.scan.cloud.config.ScanPolicy;
import com.cyroza.engine.scan.core.truster.SystemAppTruster;
import com.cyroza.engine.scan.cloud.scanner.CloudScanner;
import com.cyroza.engine.scan.core.source.DefaultScanSource;
import com.cyroza.engine.scan.core.source.ScanSource;
import com.cyroza.engine.scan.cloud.util.FileHasher;
import com.cyroza.engine.scan.core.store.ResultStore;
import com.cyroza.engine.util.Logger;
import com.cyroza.engine.util.NetworkUtils;
import com.cyroza.engine.util.crypto.Hex;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Cloud scan strategy: answers from the result cache where the network and cache policy allow,
 * otherwise asks the cloud scanner and stores the answer; it also enforces a daily mobile data
 * limit.
 */
public final class CloudScanController extends ScanStrategy {
    public int threadCount;
    public boolean trustSystemApps;
    public FileHasher md5Calculator;
    public CloudEngineConfig config;
    public CloudScanBatch currentBatch;
    public long cacheTimeoutMs;
    public long lastScanTime;
    public CloudScanner scanner;
    public final Context context = getSdkModule().getContext();
    public long totalDataConsumed;

    /**
     * Keyed by fast hash, so a second request with the same fast hash replaces the first.
     */
    public final Map pendingFiles = Collections.synchronizedMap(new HashMap());
    public final AtomicBoolean stopped = new AtomicBoolean(false);
    public ThreadPoolExecutor executor;
    public final Object lock = new Object();

    public CloudScanController(SdkModule module) {
        super(module);
    }

    public CloudScanController(SdkModule module, byte variant) {
        this(module);
    }

    /**
     * Static accessors let the builder and the batch classes reach these fields; each setter
     * returns the value it stored.
     */
    public static int setThreadCount(CloudScanController controller, int threadCount) {
        controller.threadCount = threadCount;
        return threadCount;
    }

    public static Context getContext(CloudScanController controller) {
        return controller.context;
    }

    public static CloudEngineConfig setConfig(CloudScanController controller, CloudEngineConfig config) {
        controller.config = config;
        return config;
    }

    public static CloudScanner setScanner(CloudScanController controller, CloudScanner scanner) {
        controller.scanner = scanner;
        return scanner;
    }

    public static FileHasher setMd5Calculator(CloudScanController controller, FileHasher calculator) {
        controller.md5Calculator = calculator;
        return calculator;
    }

    public static void consumeData(CloudScanController controller, long dataUsed) {
        controller.recordDataUsage(dataUsed);
    }

    public static boolean checkExpired(CloudScanController controller, ScanRecord record) {
        return controller.isExpired(record);
    }

    public static boolean executeTask(CloudScanController controller, Runnable runnable) {
        return controller.executeOnPool(runnable);
    }

    public static boolean setTrustSystemApps(CloudScanController controller, boolean enabled) {
        controller.trustSystemApps = enabled;
        return enabled;
    }

    public static boolean checkHashed(ScanRecord record) {
        return isHashed(record);
    }

    public static CloudEngineConfig getConfig(CloudScanController controller) {
        return controller.config;
    }

    public static CloudScanner getScanner(CloudScanController controller) {
        return controller.scanner;
    }

    public static int getThreadCount(CloudScanController controller) {
        return controller.threadCount;
    }

    public static void prepareFileInfo(FileScanRequest request) {
        fillFastHash(request);
    }

    /**
     * Holding the lock keeps shutdown from racing with executeOnPool and startWith; nulling the
     * field makes later posts return false until a new scan creates a pool.
     */
    public static void shutdownExecutor(CloudScanController controller) {
        synchronized (controller.lock) {
            if (controller.executor != null) {
                controller.executor.shutdown();
                controller.executor = null;
            }
        }
    }

    public static AtomicBoolean getStoppedFlag(CloudScanController controller) {
        return controller.stopped;
    }

    public static FileHasher getMd5Calculator(CloudScanController controller) {
        return controller.md5Calculator;
    }

    public static long getLastScanTime(CloudScanController controller) {
        return controller.lastScanTime;
    }

    public static boolean checkCanScan(CloudScanController controller) {
        return controller.canScan();
    }

    public static boolean checkScanAllowed(CloudScanController controller) {
        return controller.isScanAllowed();
    }

    public static Map getPendingFiles(CloudScanController controller) {
        return controller.pendingFiles;
    }

    // Tracks the mobile data used by cloud scans, reset once per day; not counted on Wi-Fi
    private synchronized void recordDataUsage(long dataUsed) {
        // Network type 1 is treated as Wi-Fi throughout this class, so its traffic never counts
        // against the limit.
        if (NetworkUtils.getNetworkType(context) == 1) {
            return;
        }
        final SdkHelper helper = getSdkHelper();
        long lastDay = helper.getLong("DataConsumeRecordDay");
        // Whole days since the epoch in UTC, so the counter resets at UTC midnight rather than
        // local midnight.
        long currentDay = System.currentTimeMillis() / 86400000L;
        helper.putLong("DataConsumeRecordDay", currentDay);
        // The first record of a new day replaces the stored total instead of adding to it.
        if (lastDay != currentDay) {
            helper.putLong("TotalDataConsumed", dataUsed);
            totalDataConsumed = dataUsed;
            (new Object[1])[0] = totalDataConsumed;
        } else if (dataUsed == 0L) {
            // Loads today's total, which an earlier process may have recorded.
            totalDataConsumed = helper.getLong("TotalDataConsumed");
        } else if (dataUsed != 0L) {
            // The total is reread from storage so that usage recorded earlier the same day,
            // including by an earlier process, is kept.
            totalDataConsumed = helper.getLong("TotalDataConsumed");
            totalDataConsumed += dataUsed;
            helper.putLong("TotalDataConsumed", totalDataConsumed);
        }

    }

    /**
     * A null record, or a zero timeout (expiry hours of 0), never counts as expired.
     */
    private boolean isExpired(ScanRecord result) {
        if (result != null && cacheTimeoutMs != 0L) {
            long modifyTime = result.getLong("modifyTime");
            long currentTime = System.currentTimeMillis();
            if (currentTime - modifyTime >= cacheTimeoutMs) {
                return true;
            }
        }

        return false;
    }

    /**
     * A record in the MD5 state holds only a hash filled in by scanList, not a scan verdict, so
     * callers treat it as no result.
     */
    public static boolean isHashed(ScanRecord record) {
        return record != null && ScanState.MD5.equals(record.getState());
    }

    /**
     * Returns false instead of throwing when the pool has been shut down, so late tasks are
     * dropped.
     */
    private boolean executeOnPool(Runnable runnable) {
        synchronized (lock) {
            if (executor == null) {
                return false;
            } else {
                executor.execute(runnable);
                return true;
            }
        }
    }

    public static void fillFastHash(FileScanRequest request) {
        if (TextUtils.isEmpty(request.getFastHash())) {
            String fastHash = FileScanRequest.computeFastHash(request.getPath());
            request.setFastHash(fastHash);
        }

    }

    /**
     * Checks are ordered: connectivity, enabled flag, the daily data limit on non-Wi-Fi networks,
     * then the availability rules. A negative limit turns the data check off.
     */
    private boolean canScan() {
        if (!NetworkUtils.isConnected(this.context)) {
            Logger.warn("CloudScanController", "Network is not connected!");
            return false;
        }
        if(!isEnabled()) {
            return false;
        }

        int networkType = NetworkUtils.getNetworkType(this.context);
        boolean available;
        if(networkType != 1) {
            long limit = config.getDataLimit();
            if(limit >= 0L) {
                // Recording zero bytes applies the day rollover and loads today's total into
                // totalDataConsumed before it is compared.
                recordDataUsage(0L);
                if (totalDataConsumed > limit) {
                    Logger.logf("CloudScan", "cloud scan disable, reason: mTotalDataConsumed: %s is larger than limit: %s", totalDataConsumed, limit);
                    return false;
                }
            }
        }

        // OFF is checked before ALWAYS, so it wins when both are set.
        if(config.isAvailable(AvailableCond.OFF)) {
            Logger.info("CloudScan", "cloud scan disable, reason: CloudEngineConfig.AvailableCond.OFF");
            return false;
        } else if(config.isAvailable(AvailableCond.ALWAYS)) {
            return true;
        } else {
            switch(networkType) {
                case 1:
                    available = config.isAvailable(AvailableCond.WIFI);
                    break;
                case 2:
                    available = config.isAvailable(AvailableCond.MOBILE_2G);
                    break;
                case 3:
                    available = config.isAvailable(AvailableCond.MOBILE_3G);
                    break;
                case 4:
                    available = config.isAvailable(AvailableCond.MOBILE_4G);
                    break;
                default:
                    available = false;
                    Logger.logf("CloudScan", "cloud scan disable, reason: unknow network: %s", networkType);
            }
            return available;
        }
    }

    /**
     * Decides whether a cached verdict may be used instead of a fresh cloud scan on the current
     * network.
     */
    private boolean isScanAllowed() {
        ScanPolicy policy = config.getCachePolicy();
        if (!policy.isEnabled()) {
            return false;
        } else if (policy.allows(NetworkCondition.ALWAYS)) {
            return true;
        } else {
            NetworkCondition condition;
            switch (NetworkUtils.getNetworkType(context)) {
                case 1:
                    condition = NetworkCondition.WIFI;
                    break;
                case 2:
                    condition = NetworkCondition.MOBILE_2G;
                    break;
                case 3:
                    condition = NetworkCondition.MOBILE_3G;
                    break;
                case 4:
                    condition = NetworkCondition.MOBILE_4G;
                    break;
                default:
                    // an unknown network type does not restrict the use of cached results
                    return true;
            }

            return policy.allows(condition);
        }
    }

    @Override
    public final ScanRecord scanOne(FileScanRequest request) {
        // When getMinScanTime is 50 and the scan takes 20 ms, the thread sleeps 30 ms before
        // returning.
        long startTime = System.currentTimeMillis();
        long delay = this.config.getScanParams().getMinScanTime();
        long start = System.currentTimeMillis();
        (new Object[1])[0] = request.getPath();
        fillFastHash(request);
        String md5 = request.getMd5();
        ResultCache cache = verdictCache;

        ScanRecord result = null;
        if (cache != null) {
            result = cache.getRecord(request);
        }


        // An MD5 already held in the cache saves hashing the file again.
        if(TextUtils.isEmpty(md5) && result != null) {
            md5 = result.getString("md5");
        }
        if(TextUtils.isEmpty(md5)) {
            md5 = this.md5Calculator.computeMd5(request.getPath());
        }
        request.setMd5(md5);
        if(canScan()) {
            // A cached verdict is used only if policy allows it, it is within its expiry time and
            // it holds more than just a hash; otherwise a cloud scan runs and its result replaces
            // the cached one.
            if(isScanAllowed() && result != null && !isExpired(result) && !isHashed(result)) {
                ResultStore.fillRecord(this.context, result, this.config.getScanParams());
            } else {

                result = scanner.scan(request);

                ResultStore.fillRecord(this.context, result, this.config.getScanParams());
                if(cache != null) {
                    cache.putRecord(result);
                }

                recordDataUsage(result.getDataUsage());
            }
        } else {

            ScanRecord quickResult = null;
            if(cache != null) {
                quickResult = cache.getRecord(request);
            }
            // When cloud scanning is not possible, a hash-only or missing cache entry gives a
            // DISABLE record, so there is always a non-null result.
            if(quickResult == null || quickResult.getState() == ScanState.MD5) {
                result = new ScanRecord(request);

                result.setState(ScanState.DISABLE);
            } else {
                result = quickResult;
            }

            ResultStore.fillRecord(this.context, result, this.config.getScanParams());
        }

        long end = System.currentTimeMillis();
        result.setCostTime(end - start);
        result.setScanTime(end);
        long use = System.currentTimeMillis() - startTime;
        if (delay == 0) {
            return result;
        } else {
            // pad each scan up to the configured minimum duration
            if (use < delay) {
                try {
                    Thread.sleep(delay - use);
                } catch (InterruptedException e) {
                }
            }

            return result;
        }
    }

    @Override
    public final void stop() {
        // Only drops the reference, so isRunning reports false afterwards; the batch itself keeps
        // running.
        currentBatch = null;
    }

    @Override
    public final void cancel() {
        // Sets the stop flag first so acceptResult refuses further files while the batch is waited
        // on.
        stopped.set(true);
        scanner.cancel();
        if(currentBatch != null) {
            currentBatch.stopAndWait();
        }

    }

    /**
     * Precomputes MD5s on its own thread so that the caller is not blocked by the file reads.
     */
    public final void startScanTask(ScanSource scanList) {
        ScanStartRunnable startRunnable = new ScanStartRunnable(this, scanList);
        new Thread(startRunnable).start();
    }

    @Override
    public final void startWith(ScanSource batch, ScanOutputListener listener) {
        lastScanTime = System.currentTimeMillis();
        stopped.set(false);
        scanner.reset();
        synchronized (lock) {
            // The pool is created again after finishScan or abortScan has shut it down. Threads
            // stay alive with no timeout, and the queue has no bound.
            if(executor == null || executor.isShutdown()) {
                LinkedBlockingDeque<Runnable> queue = new LinkedBlockingDeque<>();
                // The batch's looper and walker hold one thread each.
                executor = new ThreadPoolExecutor(threadCount + 2, threadCount + 2, 0L, TimeUnit.MILLISECONDS, queue);
            }
        }

        currentBatch = new CloudScanBatch(this, listener, batch);
        if(!executeOnPool(currentBatch)) {
        }

    }

    /**
     * Builds the cache, and optionally the system-app truster, from the current configuration each
     * time; cacheTimeoutMs becomes expireHours × 3,600,000, so 24 hours gives 86,400,000 ms.
     */
    @Override
    public final boolean accepts(DefaultScanSource source) {
        this.cacheTimeoutMs = this.config.getCachePolicy().getExpireHours() * 60L * 60L * 1000L;
        ResultCacheBuilder builder = new ResultCacheBuilder(this.context);
        builder.setOptions(this.config.getCachePolicy().getCacheOptions());
        verdictCache = builder.build();
        if(this.trustSystemApps) {
            truster = new SystemAppTruster(this.context);
        }
        return true;
    }

    // Computes and caches the full MD5 of every file within the size limit that has none cached yet
    public final boolean scanList(List<FileScanRequest> list) {
        if (list == null) {
            return false;
        } else {
            long sizeLimit = config.getMaxFileSize();

            for (FileScanRequest request : list) {
                File file = new File(request.getPath());
                long fileSize = file.length();
                // Files up to and including the limit are hashed here, while scanBatch skips files
                // whose size equals the limit.
                if(fileSize <= sizeLimit) {
                    fillFastHash(request);
                    ScanRecord cacheResult = null;
                    ResultCache cache = verdictCache;

                    if (cache != null) {
                        cacheResult = cache.getRecord(request);
                    }

                    ScanRecord cacheRecord;
                    if(cacheResult != null) {
                        String md5 = cacheResult.getString("md5");
                        if(!TextUtils.isEmpty(md5)) {
                            // Entries that already hold an MD5 are left as they are, so running
                            // this again skips them.
                            continue;
                        }

                        cacheRecord = cacheResult;
                    } else {
                        cacheRecord = new ScanRecord(request);
                    }

                    // Uses Hex.fileMd5, not md5Calculator. A failed hash leaves the cache
                    // unchanged.
                    String calculatedMd5 = Hex.fileMd5(request.getPath());
                    if(!TextUtils.isEmpty(calculatedMd5)) {
                        cacheRecord.setMd5(calculatedMd5);
                        cacheRecord.setState(ScanState.MD5);
                        verdictCache.putRecord(cacheRecord);
                        Object[] args = new Object[]{request.getPackageName(), calculatedMd5};
                    } else {
                        Object[] args = new Object[]{request.getPackageName()};
                    }
                }
            }

            return true;
        }
    }



    @Override
    public final String getName() {
        return "cloud";
    }

    public final void scanBatch(ScanSource batch) {
        if(!canScan()) {
            // When scanning is not possible the caller is only delayed by the retry interval; no
            // results are produced.
            long retryDelay = config.getRetryDelay();
            try {
                Thread.sleep(retryDelay);
            } catch (InterruptedException ignored) {
            }

            return;
        }

        List scanList = new ArrayList();

        for (FileScanRequest request : (List<FileScanRequest>) batch.getFiles()) {
            fillFastHash(request);
            ScanRecord cached = null;
            ResultCache cache = verdictCache;

            if (cache != null) {
                cached = cache.getRecord(request);
            }

            // Files with a usable cached verdict are left out of the request.
            if(cached != null && !isExpired(cached) && !isHashed(cached)) {
                new StringBuilder("cloud scan skip by cache: ").append(request.getPath());
            } else {
                String md5 = cached != null?cached.getString("md5"):null;
                if(TextUtils.isEmpty(md5)) {
                    File file = new File(request.getPath());
                    long fileSize = file.length();
                    if(fileSize > this.config.getMaxFileSize()) {
                        Logger.info("CloudScanController", "cloud scan skip, for too large ：" + request.getPath());
                        continue;
                    }
                    md5 = this.md5Calculator.computeMd5(request.getPath());
                }
                request.setMd5(md5);
                if(!TextUtils.isEmpty(md5)) {
                    scanList.add(request);
                    new StringBuilder("add app to cloud scan: ").append(request.getPath());

                    // At most 100 files go into one scanAll call, which makes the 1000 check below
                    // never reached.
                    if(scanList.size() >= 100) {
                        break;
                    }
                }

                if(scanList.size() >= 1000) {
                    break;
                }
            }
        }

        if(scanList.isEmpty()) {
            return;
        }

        List resultList = this.scanner.scanAll(scanList);
        long dataUsed = 0L;

        for (ScanRecord result : (List<ScanRecord>) resultList) {
            // Failed results are not cached, so those files are asked again next time; their data
            // usage is still counted.
            if(result.getState() != ScanState.FAILURE) {
                ResultStore.fillRecord(this.context, result, this.config.getScanParams());
                ResultCache cache = verdictCache;

                if (cache != null) {
                    cache.putRecord(result);
                }
            }
            dataUsed += result.getDataUsage();
        }

        recordDataUsage(dataUsed);
    }

    @Override
    public final void cacheResult(FileScanRequest request) {
        (new Object[1])[0] = request.getPath();
        pendingFiles.put(request.getFastHash(), request);
    }

    public final ScanRecord getCachedResult(FileScanRequest request) {
        fillFastHash(request);
        ResultCache cache = verdictCache;

        if (cache != null) {
            ScanRecord record = cache.getRecord(request);
            if(record != null && !isExpired(record) && !isHashed(record)) {
                return record;
            }
        }

        return null;
    }

    @Override
    public final boolean isRunning() {
        return currentBatch == null ? false : !currentBatch.isDone();
    }

    @Override
    public final CloudScanParams getScanParams() {
        return config == null?null:config.getScanParams();
    }

}
