package com.quameza.security.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ShortcutManager;

import com.ant.security.cleaner.junk.R;
import com.quameza.security.components.service.AddShoutCutService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import stub.server.LocalServer;
import unnamed.AppContext;
import unnamed.BatterySaverPushTask;
import unnamed.ConfigManager;
import unnamed.NotifExtras;
import unnamed.NotificationCleanPushTask;
import unnamed.PrefUtils;
import unnamed.SupplementalTask;
import unnamed.TaskQueue;
import unnamed.UpgradeChecker;

@RunWith(RobolectricTestRunner.class)
public class PushTasksTest {
    Application app;
    ShadowNotificationManager notifications;

    @Before
    public void fetchConfig() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppContext.setContext(app);
        ConfigManager.instance = null;
        UpgradeChecker.instance = null;
        LocalServer.start();
        UpgradeChecker.getInstance(app).run();
        notifications = shadowOf((NotificationManager) app.getSystemService(NotificationManager.class));
    }

    @Test
    public void configAnswerIsKeptForUpgradeAndPushRules() {
        assertTrue(PrefUtils.getString(app, "config_upgrade").contains("\"version_code\":2"));
        // The daily push cap is 4. dailyCapStopsAllPushes relies on it.
        assertEquals(4, PrefUtils.getInt(app, "config_push_current_max_day_times"));
        assertEquals(3, PrefUtils.getInt(app, "config_push_new_user_day"));
        assertEquals(30, ConfigManager.getInstance(app).getConfig().battery_saver_notice.threshold);
    }

    @Test
    public void queueShowsHighestPriorityPushOnceWithinItsInterval() {
        // 80 % is above the threshold of 30, so no battery push.
        assertFalse(new BatterySaverPushTask(80).shouldRun());
        TaskQueue.getInstance().add(new NotificationCleanPushTask());
        TaskQueue.getInstance().add(new BatterySaverPushTask(20));
        // Both tasks are queued but only one notification shows. The battery push, id 12, wins.
        TaskQueue.getInstance().execute();
        assertEquals(1, notifications.size());
        Notification n = notifications.getNotification(12);
        assertEquals(app.getString(R.string.push_battery_title), n.extras.getString(Notification.EXTRA_TITLE));
        Intent click = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals("ACTION_NOTIFICATION_ONCLICK", click.getAction());
        // The click carries type 12, which the status receiver maps to the battery saver screen.
        assertEquals(12, click.getIntExtra(NotifExtras.EXTRA_TYPE, -1));
        // Within its interval the same push does not run again; the other kind still may.
        assertFalse(new BatterySaverPushTask(20).shouldRun());
        assertTrue(new NotificationCleanPushTask().shouldRun());
    }

    @Test
    public void dailyCapStopsAllPushes() {
        // Four pushes today reach the cap of 4, and every push stops. With 3, one more is allowed.
        PrefUtils.putInt("config_push_current_day_times", 4);
        assertFalse(new NotificationCleanPushTask().shouldRun());
        PrefUtils.putInt("config_push_current_day_times", 3);
        assertTrue(new NotificationCleanPushTask().shouldRun());
    }

    @Test
    public void optimizerPushWaitsHoursAfterJunkScreenWasOpened() {
        // One hour since the junk screen is too soon. Twenty-five hours is enough.
        PrefUtils.putLong("pre_key_optimizer_last_time", System.currentTimeMillis() - 3600 * 1000L);
        SupplementalTask.start();
        TaskQueue.getInstance().execute();
        assertEquals(0, notifications.size());
        PrefUtils.putLong("pre_key_optimizer_last_time", System.currentTimeMillis() - 25 * 3600 * 1000L);
        SupplementalTask.start();
        TaskQueue.getInstance().execute();
        assertNotNull(notifications.getNotification(13));
        // Its daily cap is 1.
        SupplementalTask.start();
        // With its one daily run used, starting it again queues nothing.
        assertTrue(TaskQueue.getInstance().tasks.isEmpty());
    }

    @Test
    public void shortcutServiceRunsInForegroundAndRequestsCleanShortcut() throws Exception {
        AddShoutCutService service = Robolectric.buildService(AddShoutCutService.class).create().get();
        service.onStartCommand(new Intent(app, AddShoutCutService.class), 0, 1);
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertNotNull(shown.getSmallIcon());
        // Its channel is not a blocked one.
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Importance above IMPORTANCE_NONE means the channel is not blocked, so the foreground
        // notice can show.
        assertTrue(manager.getNotificationChannel(shown.getChannelId()).getImportance() > NotificationManager.IMPORTANCE_NONE);
        ShortcutManager sm = app.getSystemService(ShortcutManager.class);
        // The pin request may finish on another thread. This polls for up to 5 s.
        long end = System.currentTimeMillis() + 5000;
        while (sm.getPinnedShortcuts().isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals("clean_shortcut", sm.getPinnedShortcuts().get(0).getId());
        assertEquals("com.google.android.normal.aio.activity.CleanShortcutActivity",
                sm.getPinnedShortcuts().get(0).getIntent().getComponent().getClassName());
    }
}
