package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the flows of the home cards and of the generic dialog's "clean" button: virus scan,
 * junk clean and memory boost.
 */
public final class DialogActionHelper {
    /**
     * Screens are named by string, so a renamed class breaks these only at run time.
     */
    public static final String VIRUS_SCAN_ACTIVITY = "com.quameza.security.components.view.VarusSaverResultActivity";
    public static final String JUNK_ACTIVITY = "com.quameza.security.components.view.JunkFilesActivity";
    public static final String BOOST_ACTIVITY = "com.quameza.security.components.view.BoostActivity";

    private DialogActionHelper() {
    }

    public static void runAntivirus(Activity activity) {
        ActivityUtils.open(activity, VIRUS_SCAN_ACTIVITY);
    }

    public static void runClean(Activity activity) {
        if (activity != null) {
            // Unlike the other two, this one checks for a null activity itself and adds "from" =
            // "home".
            activity.startActivity(new Intent().setClassName(activity, JUNK_ACTIVITY).putExtra("from", "home"));
        }
    }

    public static void runBoost(Activity activity) {
        ActivityUtils.open(activity, BOOST_ACTIVITY);
    }
}
