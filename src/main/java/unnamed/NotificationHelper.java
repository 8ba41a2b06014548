package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ant.security.cleaner.junk.R;

/**
 * Sets up the app's pushes at start: the push notification channel, and the first start of
 * AlarmService, which then re-arms itself.
 */
public class NotificationHelper {
    public static final String CHANNEL_ID = "channel_push";

    /**
     * importance is the channel's importance level (values of NotificationManager.IMPORTANCE_*,
     * default when out of range); name its label (the app name when null).
     */
    public static void init(Context context, int importance, String name) {
        createChannel(context, importance, name);
        context.startService(IntentFactory.createServiceIntent(context));
    }

    public static void createChannel(Context context) {
        createChannel(context, NotificationManager.IMPORTANCE_DEFAULT, null);
    }

    public static void createChannel(Context context, int importance, String name) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager.getNotificationChannel(CHANNEL_ID) != null) {
            return;
        }
        if (importance < NotificationManager.IMPORTANCE_MIN || importance > NotificationManager.IMPORTANCE_HIGH) {
            importance = NotificationManager.IMPORTANCE_DEFAULT;
        }
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                name != null ? name : context.getString(R.string.app_name), importance));
    }
}
