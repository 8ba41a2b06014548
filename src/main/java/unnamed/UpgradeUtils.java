package unnamed;

import android.app.Activity;
import android.widget.Toast;

/**
 * Answers the Me tab's update item with a short message.
 */
public final class UpgradeUtils {
    private UpgradeUtils() {
    }

    public static void showMessage(Activity activity, String message) {
        // A null activity shows nothing, so callers need no check of their own.
        if (activity == null) {
            return;
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
