/*
 * Decides whether to show an optimizer notification and then shows it. The constructor reads
 * priority, threshold and the daily cap from config. It also fixes the whole hours since the
 * optimizer last ran, so that value is taken once per task object. canPush passes only when the
 * hours exceed the threshold, the daily count is under the cap, the threshold is allowed and the
 * three-hour interval has passed. push then shows the notification and records one more show and
 * the time.
 */
package unnamed;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.ant.security.cleaner.junk.R;

public class OptimizerPushTask extends BasePushTask {
    public String title = AppContext.getContext().getString(R.string.card_power_open);

    public long lastPushTime;

    public OptimizerPushTask() {
        //通知 id
        this.id = 13;

        //优先级
        this.priority = ConfigManager.getInstance(AppContext.getContext()).getConfig().getPhone_optimizer_notice().priority;

        // Compared against whole hours in canPush.
        threshold = ConfigManager.getInstance(AppContext.getContext()).getConfig().getPhone_optimizer_notice().threshold;

        //每天最大推送数量
        this.maxTimesPerDay = ConfigManager.getInstance(AppContext.getContext()).getConfig().getPhone_optimizer_notice().push_day_max_times;

        //时间间隔 3个小时
        this.intervalMillis = 3 * 60 * 60 * 1000;

        // Integer division floors, so 5.9 hours elapsed counts as 5.
        hoursSinceLastOpen = (int) ((System.currentTimeMillis() - SpUtils.getLong(AppContext.getContext(), "pre_key_optimizer_last_time")) / (60 * 60 * 1000));
    }

    @Override
    public void push() {
        // The show count and the push time are recorded only after the notification is posted.
        super.push();
        pushNotification();
        PrefsHelper.increaseCount("pre_key_optimizer_push_show");
        PrefsHelper.saveCurrentTime("pre_key_optimizer_push_last_time");
    }

    public long intervalMillis;
    public final int hoursSinceLastOpen;


    public boolean canPush() {
        boolean timeIntervalOk;

        // Evaluated first, but it is checked only after the other tests pass.
        timeIntervalOk = PrefsHelper.isIntervalPassed("pre_key_optimizer_inspection_last_time", intervalMillis, "pre_key_optimizer_push_last_time", lastPushTime);

        boolean hasChargedCheck = false;
        // Strictly greater: with a threshold of 24, at least 25 whole hours must have passed.
        if (hoursSinceLastOpen > threshold) {
            hasChargedCheck = true;
        }
        if (!hasChargedCheck) {
            return false;
        }

        boolean frequencyCheck = PrefsHelper.isBelowDailyLimit("pre_key_optimizer_push_show", maxTimesPerDay);
        if (!frequencyCheck) {
            return false;
        }
        if (!PrefsHelper.isThresholdAllowed(threshold)) {
            return false;
        }

        if (!timeIntervalOk) {
            return false;
        }

        return true;
    }


    public final void pushNotification() {
        PendingIntent pendingIntent;
        Intent intent;
        String contentTitle = AppContext.getContext().getString(R.string.junk_clean_notification_title);
        String contentText = AppContext.getContext().getString(R.string.junk_clean_notification_body);
        NotificationManager notificationManager = (NotificationManager) AppContext.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        intent = IntentFactory.createNotificationIntent(AppContext.getContext());
        // A fixed request code with FLAG_CANCEL_CURRENT replaces any earlier pending intent for
        // this code.
        pendingIntent = PendingIntent.getActivity(AppContext.getContext(),
                1, //request code
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The title field from the power card string is passed along with the junk-clean title and
        // body.
        NotifExtras.showNotification(AppContext.getContext(), notificationManager, contentTitle, contentText, id, pendingIntent, title);

    }

}
