/*
 * A background worker that re-arms its own alarm, which starts it again five minutes later. Each
 * start runs in the foreground on Oreo and later, updates daily quotas and counters stored through
 * PrefUtils, starts InstallService and sets the next alarm. It then builds the push tasks. Each
 * task joins the shared TaskQueue only if its shouldRun allows it, and the queue is executed once
 * at the end. runPeriodicTasks does nothing on the first start of each service instance. While the
 * service is alive, it keeps a receiver registered for battery, headset and screen broadcasts.
 */
package com.quameza.security.components.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;

import com.ant.security.cleaner.junk.R;
import com.quameza.security.components.broadcast.ServiceReceiver;
import com.quameza.security.http.dto.UpgradeDTO;

import unnamed.JunkPushTask;
import unnamed.Analytics;
import unnamed.AppConfig;
import unnamed.NotificationCleanPushTask;
import unnamed.CpuCoolerPushTask;
import unnamed.BoostPushTask;
import unnamed.PrefUtils;
import unnamed.SupplementalTask;
import unnamed.MemoryUtils;
import unnamed.GsonProvider;
import unnamed.IntentFactory;
import unnamed.UpgradeChecker;
import unnamed.TaskScheduler;
import unnamed.ScheduleListener;
import unnamed.ScanPushTask;
import unnamed.TaskQueue;
import unnamed.NotifExtras;
import unnamed.AppContext;
import unnamed.BatterySaverPushTask;

public class AlarmService extends Service {
    /**
     * False on each new instance; the first runPeriodicTasks call only sets it.
     */
    public boolean firstRun;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it lives exactly as long as the
     * service.
     */
    public ServiceReceiver receiver;
    public TaskScheduler taskScheduler;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        receiver = new ServiceReceiver();
        // Screen on/off and battery-changed broadcasts are delivered only to receivers registered
        // at run time, not to receivers declared in the manifest.
        registerReceiver(receiver, createBatteryScreenFilter());

        taskScheduler = TaskScheduler.getInstance(AppContext.get());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The alarm starts this service as a foreground service, which must call startForeground.
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    "channel_service_alarm", "channel_service_alarm", NotificationManager.IMPORTANCE_LOW));
            startForeground(1, new Notification.Builder(this, "channel_service_alarm")
                    .setSmallIcon(R.mipmap.ic_launcher).build());
        }
        // Quotas and counters are updated before runPeriodicTasks, so counters reset today are
        // already zero when the push tasks are built.
        adjustPushDailyLimits();
        resetDailyCounters();
        startService(new Intent(this, InstallService.class));
        // Re-armed on every start; this keeps the five-minute chain going.
        setAlarmTime();
        runPeriodicTasks();
        reportAliveIfDue();

        return super.onStartCommand(intent, flags, startId);
    }

    public final void runPeriodicTasks() {
        // Example: the first start after onCreate only sets the flag; the next alarm start, five
        // minutes later, runs the tasks. If the service is destroyed in between, the new instance
        // skips once again.
        if (!firstRun) {
            firstRun = true;
            return;
        }

        runVersionCheck();
        checkBatteryState();
        runBoostPushTask();
        runCpuCoolerPushTask();
        scheduleTasks();
        checkNoticeTime();
        runJunkPushTask();
        runNotificationCleanPushTask();
        runSupplementalTask();

        // Runs once, after every task that passed shouldRun has been added.
        TaskQueue.getInstance().execute();
    }

    public final void runVersionCheck() {
        int currentVersionCode = MemoryUtils.getVersionCode(this);
        ScanPushTask scanTask = new ScanPushTask(currentVersionCode);
        if (scanTask.shouldRun()) {
            TaskQueue.getInstance().add(scanTask);
        }
    }

    public final void runSupplementalTask() {
        SupplementalTask.start();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public final void runCpuCoolerPushTask() {
        CpuCoolerPushTask cpuCoolerTask = new CpuCoolerPushTask();
        if (cpuCoolerTask.shouldRun()) {
            TaskQueue.getInstance().add(cpuCoolerTask);
        }
    }

    public final void checkBatteryState() {
        // Passing a null receiver returns the last sticky battery broadcast without registering
        // anything.
        Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // With no sticky battery intent the level counts as 100; missing level or scale extras
        // also default to 100.
        int batteryLevel = battery == null ? 100 : MemoryUtils.getPercent(battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 100), battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100));

        BatterySaverPushTask batteryTask = new BatterySaverPushTask(batteryLevel);

        if (batteryTask.shouldRun()) {
            TaskQueue.getInstance().add(batteryTask);
        }
    }

    public void adjustPushDailyLimits() {
        // Once the install time is more than a day old, both new-user flags are set to false; this
        // write repeats on every start after that.
        if (System.currentTimeMillis() - PrefUtils.getLong(AppContext.get(), "init_install_system_time") > AppConfig.ONE_DAY_MILLIS) {
            PrefUtils.putBoolean("init_is_new_install", false);
            PrefUtils.putBoolean("init_is_new_user", false);
        }

        long newUserDays = PrefUtils.getInt(AppContext.get(), "config_push_new_user_day");
        // newUserDays is a long, so the product is computed in long arithmetic. Once the install
        // is older than that many days, the daily push cap becomes the old-user maximum.
        long newUserMillis = newUserDays * AppConfig.ONE_DAY_MILLIS;
        if (System.currentTimeMillis() - PrefUtils.getLong(AppContext.get(), "init_install_system_time") > newUserMillis) {
            PrefUtils.putInt("config_push_current_max_day_times", PrefUtils.getInt(AppContext.get(), "config_push_old_user_day_max_times"));
        }
    }

    public final void runJunkPushTask() {
        JunkPushTask junkTask = new JunkPushTask();
        // prepare runs before shouldRun is checked.
        junkTask.prepare();
        if (junkTask.shouldRun()) {
            TaskQueue.getInstance().add(junkTask);
        }
    }

    public final void runNotificationCleanPushTask() {
        NotificationCleanPushTask notificationCleanTask = new NotificationCleanPushTask();
        if (notificationCleanTask.shouldRun()) {
            TaskQueue.getInstance().add(notificationCleanTask);
        }
    }

    public final void scheduleTasks() {
        taskScheduler.schedule(new ScheduleListener(this));
    }

    public final void runBoostPushTask() {
        BoostPushTask boostTask = new BoostPushTask();
        if (boostTask.shouldRun()) {
            TaskQueue.getInstance().add(boostTask);
        }
    }

    public void checkNoticeTime() {
        // A stored 0 means no stamp yet: the first pass only records the time and skips the
        // upgrade check, and the notice check below uses the defaults of 20 minutes and 3 per day.
        long time = PrefUtils.getLongOrDefault(AppContext.get(), "update_system_time", 0L);
        int serviceRequestTime;
        int serviceNoticeTime = 20;
        int noticeDayMaxTimes = 3;
        if (time == 0) {
            PrefUtils.putLong(AppContext.get(), "update_system_time", System.currentTimeMillis());
        } else {
            String content = PrefUtils.getString(AppContext.get(), "config_upgrade");
            if (!TextUtils.isEmpty(content)) {
                // Values from the stored upgrade config replace the defaults for both the request
                // and the notice intervals.
                UpgradeDTO upgradeDTO = new GsonProvider().getGson().fromJson(content, UpgradeDTO.class);
                serviceRequestTime = upgradeDTO.service_request_time;
                serviceNoticeTime = upgradeDTO.service_notic_time;
                noticeDayMaxTimes = upgradeDTO.notic_day_max_time;
            } else {
                serviceRequestTime = 20;
                serviceNoticeTime = 20;
                noticeDayMaxTimes = 3;
            }
            // Minutes are converted to milliseconds; the default 20 gives 1,200,000 ms.
            long serviceRequestMillis = serviceRequestTime * 60 * 1000;
            // The stamp is refreshed before check() runs, so a check happens at most once per
            // interval.
            if (System.currentTimeMillis() - PrefUtils.getLongOrDefault(AppContext.get(), "update_system_time", 0L) > serviceRequestMillis) {
                PrefUtils.putLong(AppContext.get(), "update_system_time", System.currentTimeMillis());

                UpgradeChecker.getInstance(this).check();
            }
        }

        long serviceNoticeMillis = serviceNoticeTime * 60 * 1000;
        // Both conditions must hold: the notice interval has passed since the last notice, and
        // fewer than noticeDayMaxTimes notices have been counted today.
        if (System.currentTimeMillis() - PrefUtils.getLongOrDefault(AppContext.get(), "notic_time", 0L) > serviceNoticeMillis
                && PrefUtils.getIntOrDefault("notic_day_max_time", 0) < noticeDayMaxTimes) {
            // The counter and the time are written before showUpgradeIfNeeded, so a round counts
            // toward the daily limit even when no newer version exists. resetDailyCounters zeroes
            // the counter once a day.
            PrefUtils.putInt("notic_day_max_time", PrefUtils.getIntOrDefault("notic_day_max_time", 0) + 1);

            PrefUtils.putLong(AppContext.get(), "notic_time", System.currentTimeMillis());

            showUpgradeIfNeeded();
        }
    }

    public final void showUpgradeIfNeeded() {
        String content = PrefUtils.getString(AppContext.get(), "config_upgrade");
        if (!TextUtils.isEmpty(content)) {
            UpgradeDTO upgradeDTO = new GsonProvider().getGson().fromJson(content, UpgradeDTO.class);
            // A notification is shown only when the configured version code is strictly greater
            // than the installed one.
            if (upgradeDTO.version_code > MemoryUtils.getInstalledVersionCode(AppContext.get())) {
                showUpgradeNotification(upgradeDTO);

            }
        }
    }

    public final void showUpgradeNotification(UpgradeDTO upgradeDTO) {
        NotificationManager manager = (NotificationManager) AppContext.get().getSystemService(Context.NOTIFICATION_SERVICE);
        String title = upgradeDTO.activity_title;
        String message = upgradeDTO.activity_message;
        PendingIntent pendingIntent;
        // Target order: an app store link opens as a VIEW activity; otherwise a download URL
        // starts DownloadApkService with a url extra; otherwise IntentFactory's service intent is
        // used. With request code 0 and FLAG_CANCEL_CURRENT, a new pending intent replaces any
        // earlier one of the same kind.
        if (TextUtils.isEmpty(upgradeDTO.gp_link)) {
            if (!TextUtils.isEmpty(upgradeDTO.download_url)) {
                Intent service = new Intent(AppContext.get(), DownloadApkService.class);
                service.putExtra("url", upgradeDTO.download_url);
                pendingIntent = PendingIntent.getService(AppContext.get(), 0, service, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                Intent intent = IntentFactory.createServiceIntent(AppContext.get());
                pendingIntent = PendingIntent.getService(AppContext.get(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(upgradeDTO.gp_link));
            pendingIntent = PendingIntent.getActivity(AppContext.get(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        NotifExtras.showNotification(this, manager, title, message, 10000, pendingIntent);
    }

    public final IntentFilter createBatteryScreenFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        filter.addAction(Intent.ACTION_BATTERY_OKAY);
        filter.addAction(Intent.ACTION_HEADSET_PLUG);

        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);

        return filter;
    }

    public void resetDailyCounters() {
        // A stored 0 makes the first start reset everything; after that, counters reset at most
        // once per day measured from the last reset, not at midnight.
        if (System.currentTimeMillis() - PrefUtils.getLongOrDefault(AppContext.get(), "init_is_new_day", 0L) > AppConfig.ONE_DAY_MILLIS) {
            PrefUtils.putLong(AppContext.get(), "init_is_new_day", System.currentTimeMillis());
            PrefUtils.putInt(AppContext.get(), "cpucooler_push_day_current_times", 0);
            PrefUtils.putInt(AppContext.get(), "ramaccelerate_push_day_current_times", 0);
            PrefUtils.putInt(AppContext.get(), "scan_push_day_current_times", 0);
            PrefUtils.putInt(AppContext.get(), "batterysaver_push_day_current_times", 0);
            PrefUtils.putInt(AppContext.get(), "junkclean_push_day_current_times", 0);
            PrefUtils.putInt(AppContext.get(), "privacycleannotice_push_day_current_times", 0);
            PrefUtils.putInt(AppContext.get(), "memorycleannotice_push_day_current_times", 0);
            PrefUtils.putLong(AppContext.get(), "SP_SPLASH_SHOW_LAST_TIME", 0L);
            PrefUtils.putInt(AppContext.get(), "SP_SPLASH_SHOW_SUM", 0);
            PrefUtils.putInt(AppContext.get(), "config_push_current_day_times", 0);
            PrefUtils.putInt("update_day_times_max", 0);
            PrefUtils.putInt("notic_day_max_time", 0);
        }
        // Defaults to 1. When the installed version is newer, the per-version counter resets and
        // the new version is stored, so this runs once per upgrade.
        if (PrefUtils.getIntOrDefault("version_code", 1) < MemoryUtils.getVersionCode(AppContext.get())) {
            PrefUtils.putInt("current_version_times_max", 0);
            PrefUtils.putInt("version_code", MemoryUtils.getVersionCode(AppContext.get()));
        }
    }

    public final void reportAliveIfDue() {
        long lastReport = PrefUtils.getLong(AppContext.get(), "PRE_KEY_LAST_ALIVE_REPORT_TIME");
        // 21,600,000 ms is 6 hours; the timestamp is written only after a report, so at most one
        // report is sent per 6 hours.
        if (System.currentTimeMillis() - lastReport < 21600000L) {
            return;
        } else {
            Analytics.getInstance().reportAliveOnce();
            PrefUtils.putLong("PRE_KEY_LAST_ALIVE_REPORT_TIME", System.currentTimeMillis());
        }
    }

    public final void setAlarmTime() {
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent intent = new Intent(this, AlarmService.class);
        // FLAG_CANCEL_CURRENT replaces any pending alarm intent, so only one is ever scheduled.
        // From Oreo on, a plain service start from the background is refused.
        int flags = PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? PendingIntent.getForegroundService(this, 0, intent, flags) : PendingIntent.getService(this, 0, intent, flags);

        // The next start is scheduled 5 minutes from now by wall-clock time.
        long alarmTime = System.currentTimeMillis() + 5 * 60 * 1000;
        if (Build.VERSION.SDK_INT >= 19) {
            // From API 19 set became inexact, so setExact keeps the five-minute spacing. RTC does
            // not wake a sleeping device; the alarm fires when the device next wakes.
            alarmManager.setExact(AlarmManager.RTC, alarmTime, pendingIntent);
        } else {
            alarmManager.set(AlarmManager.RTC, alarmTime, pendingIntent);
        }
    }
}
