package unnamed;

import android.arch.lifecycle.LifecycleOwner;

/**
 * The owner of a lifecycle whose events a {@link GeneratedEventCallback} receives.
 */
public interface LifecycleSource extends LifecycleOwner {
}
