package unnamed;

import android.app.Service;
import android.content.Intent;
import android.support.v4.content.pm.ShortcutInfoCompat;
import android.support.v4.content.pm.ShortcutManagerCompat;
import android.support.v4.graphics.drawable.IconCompat;

import com.ant.security.cleaner.junk.R;

/**
 * Asks the launcher to pin the one-tap clean shortcut (CleanShortcutActivity), then ends the
 * service that runs it.
 */
public class CreateShortcutTask implements Runnable {
    public static final String SHORTCUT_ID = "clean_shortcut";
    public static final String CLEAN_SHORTCUT_ACTIVITY = "com.google.android.normal.aio.activity.CleanShortcutActivity";
    public final Service service;

    public CreateShortcutTask(Service service) {
        this.service = service;
    }

    @Override
    public void run() {
        try {
            // On launchers without pin support nothing is asked, and the service still stops.
            if (ShortcutManagerCompat.isRequestPinShortcutSupported(service)) {
                Intent intent = new Intent(Intent.ACTION_MAIN).setClassName(service, CLEAN_SHORTCUT_ACTIVITY);
                ShortcutInfoCompat info = new ShortcutInfoCompat.Builder(service, SHORTCUT_ID)
                        .setShortLabel(service.getString(R.string.clean_shortcut_label))
                        .setIcon(IconCompat.createWithResource(service, R.mipmap.ic_launcher))
                        .setIntent(intent)
                        .build();
                // With a null callback nothing is heard when the user accepts; the result only
                // says whether the request was made.
                boolean requested = ShortcutManagerCompat.requestPinShortcut(service, info, null);
                Logger.log("CreateShortcutTask", "pin shortcut requested: " + requested);
            }
        } finally {
            // In finally so the service stops even when building or requesting the shortcut
            // throws.
            service.stopSelf();
        }
    }
}
