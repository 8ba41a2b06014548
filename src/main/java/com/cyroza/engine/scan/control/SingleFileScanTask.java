/*
 * Scans one file of a local run on a pool thread. A file whose hash is already in the owner's
 * result map is answered TIMEOUT. Any other file waits out a pause, is scanned through scanFile,
 * and is posted unless the run was cancelled. Cancelled, paused and the map are read through the
 * owner's static getters, so every task of a run sees the same flags.
 */
package com.cyroza.engine.scan.control;

import android.text.TextUtils;

import com.cyroza.engine.scan.core.FileScanRequest;
import com.cyroza.engine.scan.core.ScanRecord;
import com.cyroza.engine.scan.core.ScanState;
import com.cyroza.engine.scan.core.store.ResultStore;
import com.cyroza.engine.util.Logger;

public final class SingleFileScanTask implements Runnable {
   public final FileScanRequest file;
   public final ScanMessageHandler callback;
   public final LocalScanController owner;

   public SingleFileScanTask(LocalScanController controller, FileScanRequest file, ScanMessageHandler callback) {
      this.owner = controller;
      this.file = file;
      this.callback = callback;
   }

   @Override
   public final void run() {
      String hash;
      ScanRecord record;
      StringBuilder message;
      // The hash is filled in before the map lookup because the map is keyed by hash, and scanFile
      // then finds it already set.
      if (TextUtils.isEmpty(this.file.getHash())) {
         hash = FileScanRequest.computeHash(this.file.getPath());
         this.file.setHash(hash);
      }

      if(LocalScanController.getResultCache(this.owner).get(file.getHash()) != null){
         record = new ScanRecord(this.file);
         record.setState(ScanState.TIMEOUT);
         ResultStore.save(LocalScanController.getContext(this.owner), record, LocalScanController.getScanConfig(this.owner).getParams());
         this.callback.postSingleResult(record);
         Logger.info("CloudScan", "%s is timeout, skip scanning", new Object[]{this.file.getPath()});
      }else{
         // Cancel is checked before the pause wait, after it and after scanning, so a cancel at
         // any of these points ends the task without posting.
         if (LocalScanController.getCancelled(this.owner).get()) {
            return;
         }

         // Polls every 100 ms while paused; a cancel or an interrupt ends the wait.
         while(LocalScanController.getPaused(this.owner).get() && !LocalScanController.getCancelled(this.owner).get()){
            try {
               Thread.sleep(100);
            } catch (InterruptedException e) {
               // an interrupt (e.g. shutdown) ends the task
               Thread.currentThread().interrupt();
               return;
            }
         }

         if (LocalScanController.getCancelled(this.owner).get()) {
            return;
         }

         // The second pause wait holds the finished result until the run resumes, so nothing is
         // posted while the run is paused.
         record = this.owner.scanFile(this.file);
         while(LocalScanController.getPaused(this.owner).get() && !LocalScanController.getCancelled(this.owner).get()){
            try {
               Thread.sleep(100);
            } catch (InterruptedException e) {
               // an interrupt (e.g. shutdown) ends the task
               Thread.currentThread().interrupt();
               return;
            }
         }

         if (LocalScanController.getCancelled(this.owner).get()) {
            // cancelled while scanning: the result is not sent
            message = (new StringBuilder());
            message.append("result:");
            message.append(record.toString());
         } else {
            this.callback.postSingleResult(record);
         }
      }
}
}
