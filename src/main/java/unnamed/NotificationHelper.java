package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.ant.security.cleaner.junk.R;

/**
 * Sets up the app's pushes at start: the push notification channel, and the first start of
 * AlarmService, which then re-arms itself.
 */
public class NotificationHelper {
    /**
     * Every notification goes to whatever id this holds at the time; until init runs, that is the
     * first channel's id.
     */
    public static String channelId = "channel_push_1";

    /**
     * channelVersion numbers the push channel (a new number makes a new channel, since a channel's
     * settings can't change once made); name labels it (the app name when null).
     */
    public static void init(Context context, int channelVersion, String name) {
        // The channel of an older version is left in place; the new one is made beside it.
        channelId = "channel_push_" + channelVersion;
        createChannel(context, name);
        // From Oreo on, a plain start is refused while the app is in the background (as when the
        // process starts for the service's alarm); the service goes to the foreground itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(IntentFactory.createServiceIntent(context));
        } else {
            context.startService(IntentFactory.createServiceIntent(context));
        }
    }

    public static void createChannel(Context context) {
        createChannel(context, null);
    }

    public static void createChannel(Context context, String name) {
        // Channels exist only from Oreo on; earlier systems post without one.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Already made: skip, so repeated calls cost only this lookup.
        if (manager.getNotificationChannel(channelId) != null) {
            return;
        }
        manager.createNotificationChannel(new NotificationChannel(channelId,
                name != null ? name : context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
    }
}
