/*
 * Handles one batch of files for the cloud controller. Files with a pending timeout or a usable
 * cached verdict are answered at once; the rest are collected and sent to the scanner in a single
 * scanAll call. Batch results are saved, cached unless FAILURE, and posted through the callback.
 * When the controller cannot scan now, the local verdict cache is the fallback, and files with no
 * usable local record get DISABLE. The controller's stopped flag is checked repeatedly, and once
 * it is set the batch ends without sending further results.
 */
package com.cyroza.engine.scan.control;

import com.cyroza.engine.scan.core.FileScanRequest;
import com.cyroza.engine.scan.core.ScanRecord;
import com.cyroza.engine.scan.core.ScanState;
import com.cyroza.engine.scan.core.cache.ResultCache;
import com.cyroza.engine.scan.core.store.ResultStore;
import com.cyroza.engine.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ScanBatchTask implements Runnable {
   public final ScanMessageHandler callback;
   public final CloudScanController controller;
   public final List files;
   /**
    * Results supplied by the caller, keyed by fast hash. When this map is non-null it takes the
    * place of the verdict cache for the first lookup.
    */
   public final HashMap cachedResults;

   public ScanBatchTask(CloudScanController controller, List files, HashMap cachedResults, ScanMessageHandler callback) {
      this.controller = controller;
      this.files = files;
      this.callback = callback;
      this.cachedResults = cachedResults;
   }

   @Override
   public final void run() {
      // Both checks are read once, so a change during the batch does not affect it.
      boolean canScanNow = CloudScanController.checkCanScan(this.controller);
      boolean scanAllowed = CloudScanController.checkScanAllowed(this.controller);
      ArrayList queue = new ArrayList();
      Iterator iterator = this.files.iterator();

      scanLoop:
      while(true) {
         FileScanRequest request;
         ScanRecord record;
         while(true) {
            if (!iterator.hasNext()) {
               break scanLoop;
            }

            request = (FileScanRequest)iterator.next();
            if (CloudScanController.getStoppedFlag(controller).get()) {
               // Setting queue to null on stop also skips the final scanAll.
               queue = null;
               break scanLoop;
            }

            ResultStore.save(CloudScanController.getContext(controller), request, this.controller.getScanParams());
            this.callback.postResult(request);
            // A file whose fast hash is among the controller's pending files is answered TIMEOUT
            // without any lookup or scan.
            if (CloudScanController.getPendingFiles(controller).get(request.getFastHash()) != null) {
               record = new ScanRecord(request);
               record.setState(ScanState.TIMEOUT);
               ResultStore.save(CloudScanController.getContext(controller), record, CloudScanController.getConfig(controller).getScanParams());
               this.callback.postSingleResult(record);
               Logger.info("CloudScanController", "cloud scan skip, for timeout");
            } else {
               if (CloudScanController.getStoppedFlag(controller).get()) {
                  queue = null;
                  break scanLoop;
               }

               ScanRecord cached;
               useCached: {
                  if (this.cachedResults != null) {
                     cached = (ScanRecord)this.cachedResults.get(request.getFastHash());
                  } else {
                     ResultCache cache = this.controller.verdictCache;
                     if (cache != null) {
                        cached = cache.getRecord(request);
                     } else {
                        cached = null;
                     }
                  }

                  // A cached record is used only when scanning is allowed and neither checkExpired
                  // nor checkHashed rejects it. Otherwise it is ignored.
                  if (scanAllowed && cached != null && !CloudScanController.checkExpired(controller, cached) && !CloudScanController.checkHashed(cached)) {
                     break useCached;
                  }

                  // When cloud scanning is possible, the request waits for the batch scanAll
                  // instead of being answered now.
                  if (canScanNow) {
                     queue.add(request);
                     continue;
                  }

                  // cloud scan is not possible now, fall back to the local result cache
                  ResultCache fallbackCache = this.controller.verdictCache;
                  if (fallbackCache != null) {
                     cached = fallbackCache.getRecord(request);
                  } else {
                     cached = null;
                  }

                  // A local record is posted; an MD5-only record or a missing one gives DISABLE.
                  if (cached != null && cached.getState() != ScanState.MD5) {
                     break useCached;
                  } else {
                     record = new ScanRecord(request);
                     record.setState(ScanState.DISABLE);
                     ResultStore.save(CloudScanController.getContext(controller), record, CloudScanController.getConfig(controller).getScanParams());
                     if (CloudScanController.getStoppedFlag(controller).get()) {
                        queue = null;
                        break scanLoop;
                     }

                     // Leaves the inner loop with record set to DISABLE, which the outer loop then
                     // posts.
                     break;
                  }
               }

               ResultStore.save(CloudScanController.getContext(controller), cached, CloudScanController.getConfig(controller).getScanParams());
               if (CloudScanController.getStoppedFlag(controller).get()) {
                  queue = null;
                  break scanLoop;
               }

               record = cached;
               break;
            }
         }

         // Cached and DISABLE records are posted here, each as soon as it is settled and before
         // any batch results.
         this.callback.postSingleResult(record);
      }

      if (queue != null && !queue.isEmpty()) {
         // The padding below pairs the missing results with the trailing requests by position. For
         // example, 5 queued requests and 3 results give FAILURE records for the fourth and fifth
         // requests.
         List results = CloudScanController.getScanner(this.controller).scanAll(queue);
         long now = System.currentTimeMillis();
         long totalCost = 0L;
         // The time since the last scan is split evenly over the results, for example 900 ms over
         // 3 results gives 300 ms each.
         long averageCost = results.isEmpty() ? 0L : (now - CloudScanController.getLastScanTime(controller)) / (long)results.size();
         // A request the scanner gave no record for is answered FAILURE, so the scan still ends.
         results = new ArrayList(results);
         for (int i = results.size(); i < queue.size(); i++) {
            ScanRecord missing = new ScanRecord((FileScanRequest)queue.get(i));
            missing.setState(ScanState.FAILURE);
            results.add(missing);
         }

         for (Iterator resultIterator = results.iterator(); resultIterator.hasNext(); ) {
            ScanRecord result = (ScanRecord)resultIterator.next();
            // The flag is checked both before and after saving, so a stop that falls between them
            // still suppresses the post.
            if (CloudScanController.getStoppedFlag(controller).get()) {
               return;
            }

            result.setScanTime(now);
            result.setCostTime(averageCost);
            ResultStore.save(CloudScanController.getContext(controller), result, CloudScanController.getConfig(controller).getScanParams());
            ResultCache cache = this.controller.verdictCache;
            // Failed results are not cached, so those files are asked again next time.
            if (cache != null && result.getState() != ScanState.FAILURE) {
               cache.putRecord(result);
            }

            if (CloudScanController.getStoppedFlag(controller).get()) {
               return;
            }

            this.callback.postSingleResult(result);
            // Data usage is summed only for results that were actually posted.
            totalCost += result.getDataUsage();
         }
         // The total is the data the results used, in bytes.
         CloudScanController.consumeData(controller, totalCost);
      }
   }
}
