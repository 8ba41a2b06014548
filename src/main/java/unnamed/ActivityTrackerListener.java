package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * The application's listener of the charger module's screens: told when one is ready.
 */
public class ActivityTrackerListener {
    public final Context host;

    public ActivityTrackerListener(Context host) {
        this.host = host;
    }

    public void onActivityReady(Activity activity) {
        // Only logs the ready screen's class name; host is kept but not read here.
        AdLog.log(AdLog.ACTIVITY, "ready " + activity.getClass().getSimpleName());
    }
}
