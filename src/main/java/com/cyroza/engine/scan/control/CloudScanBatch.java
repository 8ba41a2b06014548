package com.cyroza.engine.scan.control;

import android.text.TextUtils;

import com.cyroza.engine.scan.core.FileScanRequest;
import com.cyroza.engine.scan.core.ScanRecord;
import com.cyroza.engine.scan.core.ScanState;
import com.cyroza.engine.scan.core.cache.ResultCache;
import com.cyroza.engine.scan.core.source.ScanSource;
import com.cyroza.engine.scan.core.store.ResultStore;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 批处理操作
 */
public final class CloudScanBatch extends ScanControlRunnable {
    public final CloudScanController controller;
    public int processedCount;
    public long batchStartTime;
    public HashMap pendingMap;
    public int batchRate = 1;
    public final long batchInterval;
    public List batchList = new ArrayList();

    public CloudScanBatch(CloudScanController controller, ScanOutputListener listener, ScanSource scanList) {
        super(listener, scanList);
        this.controller = controller;
        this.batchInterval = CloudScanController.getConfig(controller).getBatchInterval();
    }


    private void finishWithStatus(FileScanRequest request, ScanState status) {
        handler.postResult(request);
        ScanRecord record = new ScanRecord(request);
        record.setState(status);
        ResultStore.fillRecord(CloudScanController.getContext(controller), record, CloudScanController.getConfig(controller).getScanParams());
        handler.postSingleResult(record);
    }

    private void startFlushThread() {
        CacheFlushRunnable flushRunnable = new CacheFlushRunnable(controller, (byte)0);
        new Thread(flushRunnable).start();
    }

    @Override
    public final void startScan() {
        batchStartTime = System.currentTimeMillis();
        super.startScan();
    }

    @Override
    public final void onFoundCount(int total) {
        // Sends whatever is still collected before the total is reported, so the last files are
        // not lost.
        if(!batchList.isEmpty()) {
            postRunnable(new ScanBatchTask(controller, batchList, pendingMap, handler));
            batchList = new ArrayList();
        }

        super.onFoundCount(total);
    }

    @Override
    public final void onSingleResult(ScanRecord record) {
        super.onSingleResult(record);
    }

    @Override
    public final boolean acceptResult(FileScanRequest request) {
        CloudScanController.prepareFileInfo(request);
        String hash = request.getFastHash();
        if(TextUtils.isEmpty(hash)) {
            new StringBuilder("calc fast hash failed:").append(request.getPath());
            // 计算hash失败
            finishWithStatus(request, ScanState.HASH_EXCEPTION);
        } else if(CloudScanController.getStoppedFlag(controller).get()) {
            return false;
        } else {
            ScanRecord pending = null;
            if(pendingMap != null) {
                pending = (ScanRecord)pendingMap.get(hash);
            }


            if(pending != null) {
                if(TextUtils.isEmpty(request.getPackageName())) {
                    request.setPackageName(pending.getPackageName());
                }

                if(TextUtils.isEmpty(request.getExtra("appName"))) {
                    request.putExtra("appName", pending.getString("appName"));
                }

                ResultStore.fillRequest(CloudScanController.getContext(controller), request, controller.getScanParams());
                ScanState status;
                // Here files equal to the limit are allowed, and larger ones are reported as
                // DISABLE.
                if(new File(request.getPath()).length() <= CloudScanController.getConfig(controller).getMaxFileSize()) {
                    String md5 = pending.getString("md5");
                    if(TextUtils.isEmpty(md5)) {
                        md5 = CloudScanController.getMd5Calculator(controller).computeMd5(request.getPath());
                        if(TextUtils.isEmpty(md5)) {
                            status = ScanState.HASH_EXCEPTION;
                            finishWithStatus(request, status);
                        } else {

                            request.setMd5(md5);
                            batchList.add(request);
                        }
                    } else {

                        request.setMd5(md5);
                        batchList.add(request);
                    }
                } else {
                    status = ScanState.DISABLE;
                    finishWithStatus(request, status);
                }

                // Only files found among the cached entries increase processedCount, which
                // shortens the flush window below.
                ++processedCount;
            } else {

                ResultStore.fillRequest(CloudScanController.getContext(controller), request, controller.getScanParams());
                ScanState status;
                if(new File(request.getPath()).length() <= CloudScanController.getConfig(controller).getMaxFileSize()) {
                    String md5 = request.getExtra("md5");
                    if(TextUtils.isEmpty(md5)) {
                        md5 = CloudScanController.getMd5Calculator(controller).computeMd5(request.getPath());
                        if(TextUtils.isEmpty(md5)) {
                            status = ScanState.HASH_EXCEPTION;
                            finishWithStatus(request, status);
                        } else {

                            request.setMd5(md5);
                            batchList.add(request);
                        }
                    } else {

                        request.setMd5(md5);
                        batchList.add(request);
                    }
                } else {
                    status = ScanState.DISABLE;
                    finishWithStatus(request, status);
                }

            }

            if(CloudScanController.getStoppedFlag(controller).get()) {
                return false;
            }

            long elapsed = System.currentTimeMillis() - this.batchStartTime;
            int divisor = processedCount;
            if(divisor == 0) {
                divisor = 1;
            }

            // flush the collected batch when it is full or its time window has passed
            if(batchList.size() >= 1000 || elapsed >= (long)batchRate * batchInterval / (long)divisor) {
                new StringBuilder("mScanList.size()=").append(batchList.size()).append(" Time").append((long)batchRate * batchInterval / (long)divisor);

                if((long)(batchRate + 1) * batchInterval < 10000L) {
                    ++batchRate;
                }

                postRunnable(new ScanBatchTask(controller, batchList, pendingMap, handler));
                batchList = new ArrayList();
                batchStartTime = System.currentTimeMillis();
                processedCount = 0;
            }
        }
        return true;
    }

    @Override
    public final boolean postRunnable(Runnable runnable) {
        return CloudScanController.executeTask(controller, runnable);
    }


    @Override
    public final void postScanTask() {
        ResultCache cache = controller.verdictCache;
        // Loads every cache entry once at the start, keyed by fast hash, for the lookups in
        // acceptResult.
        pendingMap = cache != null?cache.loadAll():null;
        super.postScanTask();
    }

    @Override
    public final void handleResult(FileScanRequest file) {
        super.handleResult(file);
    }

    @Override
    public final void finishScan() {
        // Writes the cache out on a separate thread before the pool is shut down.
        startFlushThread();
        // Shut first: a listener may start the next batch on a new pool from onStop/onFinished.
        CloudScanController.shutdownExecutor(controller);
        super.finishScan();
    }

    @Override
    public final void abortScan() {
        startFlushThread();
        CloudScanController.shutdownExecutor(controller);
        super.abortScan();
    }

}
