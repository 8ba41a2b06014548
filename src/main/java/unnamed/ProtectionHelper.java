package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Opens the system page where the user turns the app's notifications on or off.
 */
public class ProtectionHelper {
    private static final ProtectionHelper INSTANCE = new ProtectionHelper();

    public static ProtectionHelper getInstance() {
        return INSTANCE;
    }

    /**
     * From Oreo on the app's notification settings page; before it, the app details page.
     */
    public void handleNotifyDoor(Activity activity) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // EXTRA_APP_PACKAGE picks whose notification page opens.
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            // There is no per-app notification page before Oreo; the details page is the nearest
            // one.
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }
}
