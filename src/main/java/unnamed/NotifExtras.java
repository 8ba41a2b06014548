package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import com.ant.security.cleaner.junk.R;

/**
 * Shows the app's push notifications on the push channel, and names the extras a notification click
 * carries to NotiStatusChangeReceiver.
 */
public class NotifExtras {
    /**
     * These strings are the extra keys of a notification click; sender and
     * NotiStatusChangeReceiver must use the same ones.
     */
    public static final String EXTRA_TYPE = "extra_notification_type";
    public static final String EXTRA_PACKAGE_NAME = "extra_package_name";

    public static void showNotification(Context context, NotificationManager manager, String title,
                                        String message, int id, PendingIntent pendingIntent) {
        // With no ticker given, the title doubles as the ticker.
        showNotification(context, manager, title, message, id, pendingIntent, title);
    }

    /**
     * A notification under id replaces the one shown before under the same id; a tap opens
     * pendingIntent and removes it.
     */
    public static void showNotification(Context context, NotificationManager manager, String title,
                                        String message, int id, PendingIntent pendingIntent, String ticker) {
        // From Oreo on, a notification posted to a channel that doesn't exist isn't shown, so the
        // channel is made first; when it exists already, createChannel returns at once.
        NotificationHelper.createChannel(context);
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, NotificationHelper.channelId)
                : new Notification.Builder(context);
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setTicker(ticker)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(id, builder.build());
    }
}
