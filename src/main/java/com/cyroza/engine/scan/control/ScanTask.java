/*
 * Drives one local scan run. Each request passed to acceptResult is saved, and each request passed
 * to handleResult is scanned by a SingleFileScanTask submitted to the run's executor. When the run
 * finishes or aborts, it starts a thread that cleans the owner's verdict cache and then shuts the
 * executor down, so no later per-file tasks are accepted. finished and stopRequested record the
 * end of the run and any stop request under lock.
 */
package com.cyroza.engine.scan.control;

import com.cyroza.engine.scan.core.FileScanRequest;
import com.cyroza.engine.scan.core.ScanRecord;
import com.cyroza.engine.scan.core.source.ScanSource;
import com.cyroza.engine.scan.core.store.ResultStore;

import java.util.concurrent.ThreadPoolExecutor;

public final class ScanTask extends ScanControlRunnable {
   public final ThreadPoolExecutor executor;
   public final LocalScanController owner;
   public volatile boolean finished;
   public volatile boolean stopRequested;
   public final Object lock = new Object();

   public ScanTask(LocalScanController owner, ThreadPoolExecutor executor, ScanOutputListener listener, ScanSource walker) {
      super(listener, walker);
      this.owner = owner;
      this.executor = executor;
      this.stopRequested = false;
      this.finished = false;
   }

   private void startCleanupThread() {
      CleanupRunnable cleanup = new CleanupRunnable(this.owner, (byte) 0);
      (new Thread(cleanup)).start();
   }

   @Override
   public final void startScan() {
      super.startScan();
   }

   @Override
   public final void onSingleResult(ScanRecord record) {
      super.onSingleResult(record);
   }

   @Override
   public final boolean acceptResult(FileScanRequest request) {
      ResultStore.save(LocalScanController.getContext(this.owner), request, this.owner.getScanParams());
      return super.acceptResult(request);
   }

   /**
    * Returns false once the executor is shut down, so requests that arrive after the run ended are
    * dropped instead of being submitted.
    */
   @Override
   public final boolean postRunnable(Runnable runnable) {
      synchronized(this) {
         if (this.executor != null && !this.executor.isShutdown()) {
            this.executor.submit(runnable);
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final void postScanTask() {
      synchronized(this.lock) {
         this.stopRequested = true;
         boolean alreadyFinished = this.finished;
      }

      super.postScanTask();
   }

   @Override
   public final void handleResult(FileScanRequest request) {
      SingleFileScanTask task = new SingleFileScanTask(this.owner, request, this.handler);
      this.postRunnable(task);
      super.handleResult(request);
   }

   @Override
   public final void finishScan() {
      // Cleanup runs on its own thread so that the finishing thread is not held up by it.
      this.startCleanupThread();
      super.finishScan();
      synchronized(this.lock) {
         this.finished = true;
         boolean alreadyStopped = this.stopRequested;
      }

      // shutdown lets per-file tasks that are already queued finish, and only refuses new ones.
      this.executor.shutdown();
   }

   @Override
   public final void abortScan() {
      this.startCleanupThread();
      super.abortScan();
      synchronized(this.lock) {
         this.finished = true;
         boolean alreadyStopped = this.stopRequested;
      }

      this.executor.shutdown();
   }
}
