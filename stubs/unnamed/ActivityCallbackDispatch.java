/*
 * Stand-in for a Google Mobile Ads internal: one activity event handed to a lifecycle callback.
 */
package unnamed;

import android.app.Application;

public interface ActivityCallbackDispatch {

    void dispatchSaveInstanceState(Application.ActivityLifecycleCallbacks callbacks);
}
