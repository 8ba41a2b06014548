package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the tool screens from the home screen's cards, and brings back the home screen when a tool
 * screen that was opened on its own closes.
 */
public final class ActivityUtils {
    public static final String CPU_ACTIVITY = "com.quameza.security.components.view.CpuActivity";
    public static final String BATTERY_ACTIVITY = "com.quameza.security.components.view.BatterySaverActivity";
    public static final String NOTIFICATION_GUIDE_ACTIVITY = "com.notification.library.mylibrary.GuidActivity";
    public static final String MAIN_ACTIVITY = "com.quameza.security.components.view.MainActivity";

    private ActivityUtils() {
    }

    public static void open(Activity activity, String className) {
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

    /** A screen that is the last of its task (opened from a notification or shortcut) hands on to the home screen. */
    public static void handleExit(Activity activity) {
        if (activity != null && activity.isTaskRoot()) {
            open(activity, MAIN_ACTIVITY);
        }
    }
}
