package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the app's screens from others: the tool screens from the home screen's cards, and the home
 * screen when a screen that was opened on its own closes.
 */
public final class ActivityUtils {
    public static final String CPU_ACTIVITY = "com.quameza.security.components.view.CpuActivity";
    public static final String BATTERY_ACTIVITY = "com.quameza.security.components.view.BatterySaverActivity";
    /**
     * These are resolved only when started, so a renamed class fails at start time with
     * ActivityNotFoundException.
     */
    public static final String NOTIFICATION_GUIDE_ACTIVITY = "com.notification.library.mylibrary.GuidActivity";

    private ActivityUtils() {
    }

    public static void open(Activity activity, String className) {
        // A null activity is a no-op.
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent().setClassName(activity, className));
    }

    public static void openNotificationCleaner(Activity activity) {
        open(activity, NOTIFICATION_GUIDE_ACTIVITY);
    }

    public static void openCpuCooler(Activity activity) {
        open(activity, CPU_ACTIVITY);
    }

    public static void openBattery(Activity activity) {
        open(activity, BATTERY_ACTIVITY);
    }

    /**
     * Leaving a screen that was opened on its own (from a notification or shortcut, so nothing of the
     * app lies below it) opens the app's home screen.
     */
    public static void handleExit(Activity activity) {
        // Only when this screen is the task's root. Otherwise the app's own screen below it shows
        // on return.
        if (!activity.isTaskRoot()) {
            return;
        }
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        // Null when the package has no launcher entry; then nothing opens.
        if (intent != null) {
            activity.startActivity(intent);
        }
    }
}
