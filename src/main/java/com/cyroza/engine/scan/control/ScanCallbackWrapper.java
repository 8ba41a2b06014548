/*
 * Passes scan-source callbacks on to a delegate that may be null. As a Runnable, it hands itself
 * to the next source's dispatch, so that source reports through the same delegate. With no
 * delegate, count and reset calls are dropped and acceptResult refuses every request.
 */
package com.cyroza.engine.scan.control;

import com.cyroza.engine.scan.core.FileScanRequest;
import com.cyroza.engine.scan.core.source.ScanCallbackTarget;
import com.cyroza.engine.scan.core.source.ScanSource;
import com.cyroza.engine.util.Logger;

public final class ScanCallbackWrapper implements ScanCallbackTarget, Runnable {
   public final ScanCallbackTarget delegate;
   public final ScanSource next;

   public ScanCallbackWrapper(ScanSource next, ScanCallbackTarget delegate) {
      this.next = next;
      this.delegate = delegate;
   }

   @Override
   public final void onFoundCount(int count) {
      if (this.delegate != null) {
         this.delegate.onFoundCount(count);
      }

   }

   @Override
   public final boolean acceptResult(FileScanRequest request) {
      if (this.delegate != null) {
         return this.delegate.acceptResult(request);
      } else {
         Logger.debug("mScanDataFinder == null");
         return false;
      }
   }

   @Override
   public final void resetFinished() {
      if (this.delegate != null) {
         this.delegate.resetFinished();
      }

   }

   @Override
   public final void onTotalFound(int count) {
      if (this.delegate != null) {
         this.delegate.onTotalFound(count);
      }

   }

   /**
    * Runs on whatever thread executes this wrapper, and next must not be null.
    */
   @Override
   public final void run() {
      this.next.dispatch(this);
   }
}
