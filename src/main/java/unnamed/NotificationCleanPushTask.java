package unnamed;

import com.ant.security.cleaner.junk.R;

/**
 * Notification-cleaner push (type 15, the guide), by its cap and interval alone.
 */
public class NotificationCleanPushTask extends NoticePushTask {
    public NotificationCleanPushTask() {
        // Key and type 15 name this push; its cap and interval are read from the config under the
        // same key.
        super("privacycleannotice", 15, config("privacycleannotice"));
    }

    @Override
    public boolean isConditionMet() {
        // No device condition to check: only the cap and interval decide.
        return true;
    }

    @Override
    public String getTitle() {
        return context().getString(R.string.push_notify_title);
    }

    @Override
    public String getMessage() {
        return context().getString(R.string.push_notify_message);
    }
}
