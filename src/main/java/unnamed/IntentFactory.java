package unnamed;

import android.content.Context;
import android.content.Intent;

import com.quameza.security.components.view.JunkFilesActivity;

/**
 * Intents the pushes open: the app's start screen, the junk screen, the push service, and the
 * click broadcast that NotiStatusChangeReceiver turns into the screen of a notification type.
 */
public class IntentFactory {
    /**
     * Action of the click broadcast; the receiver matches on this exact string.
     */
    public static final String ACTION_NOTIFICATION_ONCLICK = "ACTION_NOTIFICATION_ONCLICK";
    public static final String ALARM_SERVICE = "com.quameza.security.components.service.AlarmService";
    public static final String CLICK_RECEIVER = "com.quameza.security.manager.notification.NotiStatusChangeReceiver";

    /** The app's launcher screen. */
    public static Intent buildIntent(Context context) {
        // When the package has no launcher entry, a main-action intent limited to this package is
        // used instead.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName());
        }
        // NEW_TASK lets a non-activity context, such as a service or receiver, start the screen.
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** The junk screen, opened from the phone-optimizer push. */
    public static Intent createNotificationIntent(Context context) {
        return new Intent(context, JunkFilesActivity.class)
                .putExtra("from", "OptimizerNotification")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** The push service; an upgrade notice with no link runs it again. */
    public static Intent createServiceIntent(Context context) {
        // Named by string, so a renamed service class fails only at run time.
        return new Intent().setClassName(context, ALARM_SERVICE);
    }

    /** The click of a push of the given type, for NotiStatusChangeReceiver. */
    public static Intent createClickIntent(Context context, int type) {
        // The type travels as an int extra under NotifExtras.EXTRA_TYPE, the key the receiver
        // reads.
        return new Intent().setClassName(context, CLICK_RECEIVER)
                .setAction(ACTION_NOTIFICATION_ONCLICK)
                .putExtra(NotifExtras.EXTRA_TYPE, type);
    }
}
