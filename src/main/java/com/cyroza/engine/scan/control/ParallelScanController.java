/*
 * Pairs a local and a cloud ScanStrategy. Each file is scanned locally, and the first file with no
 * cached cloud result also starts a single background cloud run. A cached cloud result replaces
 * the local scan when its state needs no second pass under the ScanOption filter. startWith runs a
 * ParallelScanTask on a one-thread executor guarded by lock, while cancel, cacheResult, accepts
 * and isRunning are passed to both strategies. The static cloudStarted flag is shared by all
 * instances, and resetCloudStarted must clear it before another cloud run can start.
 */
package com.cyroza.engine.scan.control;

import android.content.Context;

import com.cyroza.engine.scan.core.FileScanRequest;
import com.cyroza.engine.scan.core.ScanRecord;
import com.cyroza.engine.scan.core.ScanState;
import com.cyroza.engine.scan.core.config.ScanConfigListener;
import com.cyroza.engine.scan.core.config.CloudScanParams;
import com.cyroza.engine.scan.core.config.ScanOption;
import com.cyroza.engine.scan.core.config.ScanResultType;
import com.cyroza.engine.scan.core.source.DefaultScanSource;
import com.cyroza.engine.scan.core.source.PathScanSource;
import com.cyroza.engine.scan.core.source.ScanSource;
import com.cyroza.engine.core.SdkModule;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ParallelScanController extends ScanStrategy {
    /**
     * Shared by every instance. Once true, no file starts another cloud thread until
     * resetCloudStarted clears it. It is checked and set only under the class lock.
     */
    public static volatile boolean cloudStarted;
    /**
     * Guards the creation, use and shutdown of executor, so submitTask never runs on an executor
     * that shutdownExecutor is nulling at the same moment.
     */
    public final Object lock = new Object();
    public final Context context;
    public int secondSlot;
    public int firstSlot;
    /**
     * One of the two strategies must be a CloudScanController and the other a LocalScanController.
     * scanFile casts on that basis and throws ClassCastException for any other pairing.
     */
    public ScanStrategy firstStrategy;
    public ScanStrategy secondStrategy;
    public ScanOption scanConfig;
    /**
     * Source handed to accepts. A cloud run started for a default-source request walks this source
     * instead of a single path.
     */
    public DefaultScanSource defaultSource;
    public ScanConfigListener merger;
    /**
     * Null until startWith and again after shutdownExecutor. startWith makes a new pool when this
     * is null or shut down.
     */
    public volatile ThreadPoolExecutor executor;
    public ParallelScanTask task;

    public ParallelScanController(SdkModule module) {
        super(module);
        this.context = this.getSdkModule().getAppContext();
    }

    public ParallelScanController(SdkModule module, byte marker) {
        this(module);
    }

    public static int setFirstSlot(ParallelScanController controller, int slot) {
        controller.firstSlot = slot;
        return slot;
    }

    public static Context getContext(ParallelScanController controller) {
        return controller.context;
    }

    public static ScanConfigListener setMerger(ParallelScanController controller, ScanConfigListener listener) {
        controller.merger = listener;
        return listener;
    }

    public static ScanOption setScanConfig(ParallelScanController controller, ScanOption option) {
        controller.scanConfig = option;
        return option;
    }

    public static ScanStrategy setFirstStrategy(ParallelScanController controller, ScanStrategy strategy) {
        controller.firstStrategy = strategy;
        return strategy;
    }

    public static boolean needsSecondScan(ParallelScanController controller, ScanRecord record) {
        return controller.needsSecondScan(record);
    }

    public static int setSecondSlot(ParallelScanController controller, int slot) {
        controller.secondSlot = slot;
        return slot;
    }

    public static ScanOption getScanConfig(ParallelScanController controller) {
        return controller.scanConfig;
    }

    public static ScanStrategy setSecondStrategy(ParallelScanController controller, ScanStrategy strategy) {
        controller.secondStrategy = strategy;
        return strategy;
    }

    public static ScanStrategy getFirstStrategy(ParallelScanController controller) {
        return controller.firstStrategy;
    }

    public static ScanStrategy getSecondStrategy(ParallelScanController controller) {
        return controller.secondStrategy;
    }

    public static ScanConfigListener getMerger(ParallelScanController controller) {
        return controller.merger;
    }

    /**
     * shutdown lets tasks already queued still run. Nulling the field makes later submitTask calls
     * return false until startWith builds a new pool.
     */
    public static void shutdownExecutor(ParallelScanController controller) {
        synchronized(controller.lock) {
            if (controller.executor != null) {
                controller.executor.shutdown();
            }
            controller.executor = null;
        }
    }

    public static boolean resetCloudStarted() {
        cloudStarted = false;
        return false;
    }

    /**
     * True when the option asks for every result type, in which case needsSecondScan returns true
     * for every record.
     */
    public static boolean acceptsAllTypes(ParallelScanController controller) {
        return controller.scanConfig.accepts(ScanResultType.ALL);
    }

    public static int getFirstSlot(ParallelScanController controller) {
        return controller.firstSlot;
    }

    public static int getSecondSlot(ParallelScanController controller) {
        return controller.secondSlot;
    }

    /**
     * Returns the cached cloud record when it is usable, and otherwise the local record, even
     * while the cloud run is still going. For example, a cached BLACK record under an option that
     * does not accept BLACK is returned as is, and the local scan is skipped.
     */
    private ScanRecord scanFile(FileScanRequest request) {
        LocalScanController local;
        CloudScanController cloud;
        // one of the two strategies is the cloud scanner, the other the local one
        if (secondStrategy instanceof CloudScanController) {
            cloud = (CloudScanController) secondStrategy;
            local = (LocalScanController) firstStrategy;
        } else {
            cloud = (CloudScanController) firstStrategy;
            local = (LocalScanController) secondStrategy;
        }

        ScanRecord cached = cloud.getCachedResult(request);
        // The cached cloud result is returned only when its type needs no second scan.
        if (cached != null && cached.getState() != ScanState.UNKNOWN && !this.needsSecondScan(cached)) {
            return cached;
        } else {
            // Only a missing cloud result can start the cloud run. A cached UNKNOWN or filtered
            // record goes straight to the local scan.
            if (cached == null) {
                // The check and the set of the static flag happen under the class lock, so only one
                // cloud thread starts across all instances.
                synchronized(ParallelScanController.class) {
                    if (!ParallelScanController.cloudStarted) {
                        ParallelScanController.cloudStarted = true;
                        CloudScanRunner runner;
                        // A default-source request makes the cloud run walk the whole default
                        // source. Any other request makes it walk only that request's path.
                        if (request.isDefaultSource()) {
                            runner = new CloudScanRunner(cloud, this.defaultSource);
                        } else {
                            runner = new CloudScanRunner(cloud, new PathScanSource(request.getPath()));
                        }

                        // A plain thread outside the executor, so shutdownExecutor does not affect
                        // the cloud run.
                        Thread thread = new Thread(runner);
                        thread.start();
                    }
                }
            }

            return local.scanFile(request);
        }
    }

    /**
     * Returns false when no executor exists. The lock keeps a concurrent shutdownExecutor from
     * nulling the pool between the check and execute.
     */
    private boolean submitTask(Runnable runnable) {
        synchronized(this.lock) {
            if (this.executor == null) {
                return false;
            } else {
                this.executor.execute(runnable);
                return true;
            }
        }
    }

    /**
     * Decides whether a record's state is one the option accepts. ALL accepts every record,
     * HASH_EXCEPTION is never accepted, and an unlisted state counts as accepted. For example,
     * with only GREY accepted, a GREY record gives true and a WHITE one gives false.
     */
    private boolean needsSecondScan(ScanRecord record) {
        if (this.scanConfig.accepts(ScanResultType.ALL)) {
            return true;
        } else {
            ScanState state = record.getState();
            boolean accepted;
            switch(state) {
                case HASH_EXCEPTION:
                    accepted = false;
                    break;
                case UNKNOWN:
                    accepted = this.scanConfig.accepts(ScanResultType.UNKNOWN);
                    break;
                case TIMEOUT:
                    accepted = this.scanConfig.accepts(ScanResultType.TIMEOUT);
                    break;
                case FAILURE:
                    accepted = this.scanConfig.accepts(ScanResultType.FAILURE);
                    break;
                case GREY:
                    accepted = this.scanConfig.accepts(ScanResultType.GREY);
                    break;
                case BLACK:
                    accepted = this.scanConfig.accepts(ScanResultType.BLACK);
                    break;
                case WHITE:
                    accepted = this.scanConfig.accepts(ScanResultType.WHITE);
                    break;
                default:
                    accepted = true;
                    break;
            }            return accepted;
        }
    }

    /**
     * Throttles the same way as the local controller: a 1000 ms interval and a 300 ms scan give a
     * 700 ms sleep. The interval comes from the ScanOption params, so scanConfig must be set.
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

    @Override
    public final void cancel() {
        // Before startWith there is nothing to stop; both strategies stop their own runs too.
        if (this.task != null) {
            this.task.stopAndWait();
        }
        this.firstStrategy.cancel();
        this.secondStrategy.cancel();
    }

    /**
     * A pool that is missing or shut down is replaced and a live one is reused, so a new
     * ParallelScanTask queues behind any task still on its single thread. The task field is
     * replaced before submission, so cancel and isRunning act on the newest task.
     */
    @Override
    public final void startWith(ScanSource walker, ScanOutputListener listener) {
        synchronized(this.lock) {
            if (this.executor == null || this.executor.isShutdown()) {
                LinkedBlockingDeque queue = new LinkedBlockingDeque();
                this.executor = new ThreadPoolExecutor(1, 1, 500L, TimeUnit.MILLISECONDS, queue);
            }
        }

        this.task = new ParallelScanTask(this, listener, walker);
        this.submitTask(this.task);
    }

    /**
     * Both strategies are always asked, even when the first refuses, so each sets up its own cache
     * and truster. The source is kept for a later cloud run.
     */
    @Override
    public final boolean accepts(DefaultScanSource source) {
        boolean firstAccepted = this.firstStrategy.accepts(source);
        boolean secondAccepted = this.secondStrategy.accepts(source);
        this.defaultSource = source;
        return firstAccepted && secondAccepted;
    }

    @Override
    public final String getName() {
        return "parallel";
    }

    @Override
    public final void cacheResult(FileScanRequest request) {
        this.firstStrategy.cacheResult(request);
        this.secondStrategy.cacheResult(request);
    }

    /**
     * Stays true while either strategy still reports running, even after the parallel task is
     * done.
     */
    @Override
    public final boolean isRunning() {
        if (this.task == null) {
            return false;
        } else {
            return !this.task.isDone() || this.firstStrategy.isRunning() || this.secondStrategy.isRunning();
        }
    }

    @Override
    public final CloudScanParams getScanParams() {
        if (this.scanConfig == null) {
            return null;
        } else {
            return this.scanConfig.getParams();
        }
    }

    /**
     * Only forgets the task. isRunning then reports false whatever the strategies are doing.
     */
    @Override
    public final void stop() {
        this.task = null;
    }
}
