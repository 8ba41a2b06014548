/*
 * Keeps an activity and its saved-state bundle so that dispatchSaveInstanceState can later pass
 * both to any lifecycle callback's onActivitySaveInstanceState.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityStateSaver implements ActivityCallbackDispatch {
  public final Activity activity;
  public final Bundle savedState;

  public ActivityStateSaver(LifecycleCallbackRelay relay, Activity activity, Bundle savedState) {
    this.activity = activity;
    this.savedState = savedState;
  }

  @Override
  public final void dispatchSaveInstanceState(Application.ActivityLifecycleCallbacks cb) {
    // Each dispatch passes the same activity and bundle, so every callback receives identical
    // arguments.
    cb.onActivitySaveInstanceState(this.activity, this.savedState);
  }
}
