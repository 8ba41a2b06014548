package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the app's screens from others.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /**
     * Leaving a screen that was opened on its own (from a notification or shortcut, so nothing of the
     * app lies below it) opens the app's home screen.
     */
    public static void handleExit(Activity activity) {
        if (!activity.isTaskRoot()) {
            return;
        }
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            activity.startActivity(intent);
        }
    }
}
