package com.quameza.security.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import com.ant.security.cleaner.junk.R;
import com.notification.library.mylibrary.GuidActivity;
import com.quameza.security.components.service.AlarmService;
import com.quameza.security.components.service.DotService;
import com.quameza.security.components.service.DownloadApkService;
import com.quameza.security.components.service.InstallService;
import com.quameza.security.components.view.BatterySaverActivity;
import com.quameza.security.components.view.DialogActivity;
import com.quameza.security.components.view.InstallerActivity;
import com.quameza.security.components.view.JunkFilesActivity;
import com.quameza.security.manager.notification.NotiStatusChangeReceiver;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

import stub.server.LocalServer;
import unnamed.AppContext;
import unnamed.ConfigManager;
import unnamed.IntentFactory;
import unnamed.NotifExtras;
import unnamed.PrefUtils;
import unnamed.UpgradeChecker;

@RunWith(RobolectricTestRunner.class)
public class AlarmServiceTest {
    Application app;
    ShadowNotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppContext.setContext(app);
        // Both singletons are cleared so this test builds them anew against the local server
        // instead of reusing another test's instance.
        ConfigManager.instance = null;
        UpgradeChecker.instance = null;
        LocalServer.start();
        notifications = shadowOf((NotificationManager) app.getSystemService(NotificationManager.class));
    }

    @Test
    public void startsRearmsRunsTasksAndShowsUpgrade() throws Exception {
        // The app's start (NotificationHelper.init) starts the service first.
        assertEquals(AlarmService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Cleared so the next check sees only what this service's start launches.
        shadowOf(app).clearStartedServices();
        PrefUtils.putLong(app, "update_system_time", System.currentTimeMillis() - 30 * 60 * 1000L);
        ServiceController<AlarmService> controller = Robolectric.buildService(AlarmService.class).create();
        controller.startCommand(0, 1);
        assertEquals(InstallService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        // The alarm is re-armed five minutes ahead. triggerAt − now − 300 000 ms must lie within
        // ±10 000 ms.
        assertTrue(Math.abs(alarm.triggerAtTime - System.currentTimeMillis() - 5 * 60 * 1000L) < 10000);
        // From Android 8 the alarm must start it as a foreground service, which it then becomes.
        assertTrue(shadowOf(alarm.operation).isForegroundService());
        assertEquals(1, notifications.size());
        assertNotNull(shadowOf(controller.get()).getLastForegroundNotification());

        // From the second start on: the config request goes out and the due push shows.
        controller.startCommand(0, 2);
        // The config request runs on a background thread, not the main looper. So this polls the
        // stored answer for up to 10 s instead of idling.
        long end = System.currentTimeMillis() + 10000;
        while (PrefUtils.getString(app, "config_upgrade") == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertNotNull(PrefUtils.getString(app, "config_upgrade"));
        controller.startCommand(0, 3);
        // Notification 3 is the due push. 10000 is the upgrade notice, held back while the notice
        // interval has not passed.
        assertNotNull(notifications.getNotification(3));
        assertNull(notifications.getNotification(10000));

        // Once the notice interval has passed, the newer version in the answer is announced.
        PrefUtils.putLong(app, "notic_time", 0L);
        controller.startCommand(0, 4);
        Notification upgrade = notifications.getNotification(10000);
        assertEquals("New version available", upgrade.extras.getString(Notification.EXTRA_TITLE));
        Intent download = shadowOf(upgrade.contentIntent).getSavedIntent();
        assertEquals(DownloadApkService.class.getName(), download.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/push/app.apk", download.getStringExtra("url"));

        // The tap downloads the stand-in's APK and opens it in the app's APK check.
        Robolectric.buildService(DownloadApkService.class, download).create().startCommand(0, 5);
        Intent check = null;
        // The download runs off the main thread. This polls for up to 10 s until it starts the
        // next screen.
        for (end = System.currentTimeMillis() + 10000; check == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            check = shadowOf(app).getNextStartedActivity();
        }
        // The intent is resolved through the package manager, as it names a data URI rather than a
        // component.
        assertEquals(InstallerActivity.class.getName(), app.getPackageManager().resolveActivity(check, 0).activityInfo.name);
        // The downloaded file has exactly the served file's length.
        assertEquals(new File("stubs/data/push/app.apk").length(), new File(check.getData().getPath()).length());
    }

    @Test
    public void batteryPushFollowsBatteryLevel() {
        PrefUtils.putInt("current_version_times_max", 5);
        // Loads the config, whose battery threshold is 30, before any push is judged.
        new UpgradeChecker(app).run();
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 90).putExtra(BatteryManager.EXTRA_SCALE, 100);
        // A sticky broadcast, so a later read of the battery state returns this level without a
        // live receiver.
        app.sendStickyBroadcast(battery);
        // Marks the junk screen as just opened, so the optimizer push cannot run here.
        PrefUtils.putLong("pre_key_optimizer_last_time", System.currentTimeMillis());
        ServiceController<AlarmService> controller = Robolectric.buildService(AlarmService.class).create();
        controller.startCommand(0, 1);
        // Pushes run only from the second start on. At 90 % the battery push, notification 12,
        // stays away.
        controller.startCommand(0, 2);
        assertNull(notifications.getNotification(12));
        // putExtra changes the same intent. The new sticky broadcast at 20 % replaces the 90 %
        // one.
        app.sendStickyBroadcast(battery.putExtra(BatteryManager.EXTRA_LEVEL, 20));
        controller.startCommand(0, 3);
        assertNotNull(notifications.getNotification(12));
    }

    @Test
    public void notificationTapOpensScreenOfItsType() {
        NotiStatusChangeReceiver receiver = new NotiStatusChangeReceiver();
        receiver.onReceive(app, IntentFactory.createClickIntent(app, 8));
        Intent junk = shadowOf(app).getNextStartedActivity();
        assertEquals(JunkFilesActivity.class.getName(), junk.getComponent().getClassName());
        assertEquals("RunningProcessNotification", junk.getStringExtra("from"));
        receiver.onReceive(app, IntentFactory.createClickIntent(app, 12));
        assertEquals(BatterySaverActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        receiver.onReceive(app, IntentFactory.createClickIntent(app, 15));
        assertEquals(GuidActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        receiver.onReceive(app, IntentFactory.createClickIntent(app, 5).putExtra(NotifExtras.EXTRA_PACKAGE_NAME, "com.example.game"));
        assertEquals("package:com.example.game", shadowOf(app).getNextStartedActivity().getDataString());
        receiver.onReceive(app, IntentFactory.createClickIntent(app, 5));
        receiver.onReceive(app, IntentFactory.createClickIntent(app, 99));
        // Type 5 without a package name and the unknown type 99 start nothing. One null check
        // covers both because each earlier start was already taken off the queue.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void dotServiceReportsItsEvent() {
        ShadowLog.clear();
        Robolectric.buildService(DotService.class).create().startCommand(0, 1);
        assertTrue(ShadowLog.getLogsForTag("REPORT_EVENT").get(0).msg.contains("HEART_RATE_DOT"));
        assertTrue(PrefUtils.getLong(app, "REPORT_SDK_SWITCH_TIME") > 0);
    }

    @Test
    public void dialogCleanStartsJunkFlowWithResult() {
        Intent intent = new Intent(app, DialogActivity.class).putExtra("id", DialogActivity.ID_CLEAN_DIALOG);
        DialogActivity a = Robolectric.buildActivity(DialogActivity.class, intent).setup().get();
        a.findViewById(R.id.dialog_clean).performClick();
        assertEquals(JunkFilesActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Result code 11 is set before the activity finishes.
        assertEquals(11, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }
}
