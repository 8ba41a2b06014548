/*
 * Declares a single callback that receives a lifecycle owner's event together with an onAny flag
 * and a MethodCallsLogger, restricted to library-group use.
 */
package unnamed;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;
import android.support.annotation.RestrictTo;

/**
 * Receives a lifecycle event of a source.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface GeneratedEventCallback {
  void onStateChanged(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger);
}
