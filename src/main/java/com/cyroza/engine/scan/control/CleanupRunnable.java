/*
 * Runs on its own thread to call cleanup() on the owning local controller's verdict cache, and
 * does nothing when that controller has no cache.
 */
package com.cyroza.engine.scan.control;

import com.cyroza.engine.scan.core.cache.ResultCache;

public final class CleanupRunnable implements Runnable {
   public final LocalScanController owner;

   public CleanupRunnable(LocalScanController controller) {
      this.owner = controller;
   }

   public CleanupRunnable(LocalScanController controller, byte marker) {
      this(controller);
   }

   @Override
   public final void run() {
      ResultCache cache = this.owner.verdictCache;
      if (cache != null) {
         cache.cleanup();
      }
   }
}
