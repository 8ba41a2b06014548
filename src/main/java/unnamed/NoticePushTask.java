package unnamed;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

/**
 * A push of one kind with its config rules: below its daily cap ("<kind>_push_day_current_times",
 * reset daily by AlarmService), interval_hours after its last showing, and its own condition. Its
 * tap goes to NotiStatusChangeReceiver with the notification type.
 */
public abstract class NoticePushTask extends BasePushTask {
    public final String kind;
    public final int type;
    public final long intervalMillis;

    public NoticePushTask(String kind, int type, NoticeConfig config) {
        this.kind = kind;
        this.type = type;
        // The type doubles as the notification id and as the PendingIntent request code.
        this.id = type;
        this.priority = config.priority;
        this.threshold = config.threshold;
        this.maxTimesPerDay = config.push_day_max_times;
        // 6 hours gives 21,600,000 ms. interval_hours × 3600 is computed in int, so values above
        // 596,523 hours overflow.
        this.intervalMillis = config.interval_hours * 3600 * 1000L;
    }

    /**
     * Always the application context from AppContext.
     */
    public static Context context() {
        return AppContext.get();
    }

    public static NoticeConfig config(String name) {
        PushConfig config = ConfigManager.getInstance(context()).getConfig();
        switch (name) {
            // Unknown names, including "memorycleannotice", fall to memory_clean_notice.
            case "scan": return config.scan_notice;
            case "batterysaver": return config.battery_saver_notice;
            case "ramaccelerate": return config.ram_accelerate_notice;
            case "cpucooler": return config.cpu_cooler_notice;
            case "junkclean": return config.junk_clean_notice;
            case "privacycleannotice": return config.privacy_clean_notice;
            default: return config.memory_clean_notice;
        }
    }

    @Override
    public boolean canPush() {
        // && short-circuits: isConditionMet runs only when the cap and the interval both allow a
        // push.
        return PrefUtils.getIntOrDefault(kind + "_push_day_current_times", 0) < maxTimesPerDay
                && System.currentTimeMillis() - PrefUtils.getLong(null, kind + "_push_last_time") >= intervalMillis
                && isConditionMet();
    }

    public abstract boolean isConditionMet();

    public abstract String getTitle();

    public abstract String getMessage();

    @Override
    public void push() {
        super.push();
        // Count and time are written before the notification is built.
        PrefUtils.putInt(kind + "_push_day_current_times", PrefUtils.getIntOrDefault(kind + "_push_day_current_times", 0) + 1);
        PrefUtils.putLong(kind + "_push_last_time", System.currentTimeMillis());
        Context context = context();
        // The request code differs per kind, so each kind keeps its own PendingIntent and
        // UPDATE_CURRENT refreshes only that one. Android 12 and later require a mutability flag.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, type,
                IntentFactory.createClickIntent(context, type),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotifExtras.showNotification(context, manager, getTitle(), getMessage(), id, pendingIntent);
    }
}
