package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.pm.ShortcutInfoCompat;
import android.support.v4.content.pm.ShortcutManagerCompat;
import android.support.v4.graphics.drawable.IconCompat;

import com.ant.security.cleaner.junk.R;

/**
 * Asks the launcher to pin the one-tap boost shortcut (id = the name given), which opens the boost
 * screen.
 */
public final class ShortcutUtils {
    private ShortcutUtils() {
    }

    public static boolean addShortcut(Activity activity, String name) {
        // False also for a null activity or a launcher that cannot pin.
        if (activity == null || !ShortcutManagerCompat.isRequestPinShortcutSupported(activity)) {
            return false;
        }
        // A shortcut intent must carry an action, so ACTION_MAIN is set even though the class
        // alone picks the screen.
        Intent intent = new Intent(Intent.ACTION_MAIN).setClassName(activity, DialogActionHelper.BOOST_ACTIVITY);
        ShortcutInfoCompat info = new ShortcutInfoCompat.Builder(activity, name)
                .setShortLabel(activity.getString(R.string.me_item_one_boost))
                .setIcon(IconCompat.createWithResource(activity, R.drawable.home_main_icon_boost0))
                .setIntent(intent)
                .build();
        // True only means the request went to the launcher; the user may still decline, and with
        // no callback no result comes back.
        return ShortcutManagerCompat.requestPinShortcut(activity, info, null);
    }
}
