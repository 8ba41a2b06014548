package com.google.android.normal.aio.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.view.WindowManager;

import unnamed.ActivityParams;
import unnamed.ActivityTracker;
import unnamed.AdConfig;
import unnamed.AdLog;
import unnamed.AdSlotManager;
import unnamed.ChargerBinders;
import unnamed.ChargerConfigInfo;
import unnamed.ConfigHolder;
import unnamed.CountdownTimer;
import unnamed.DismissTask;
import unnamed.LoadedAd;
import unnamed.ReceiverUtils;
import unnamed.ScreenReceiver;
import unnamed.SystemDialogReceiver;
import unnamed.TimerCallback;

public class BaseActivity extends FragmentActivity {
    public boolean immersiveEnabled = true;
    public boolean triggerRealUserPresent = true;
    public boolean adLoaded = false;
    public boolean adClicked = false;
    public boolean dismissed = false;
    public CountdownTimer timer;
    public final Handler mHandler = new Handler();
    public PowerManager.WakeLock wakeLock;
    public final BroadcastReceiver screenReceiver = new ScreenReceiver(this);
    public final AdSlotManager adManager = new AdSlotManager();
    public BroadcastReceiver systemDialogReceiver = new SystemDialogReceiver(this);
    public final Runnable dismissRunnable = new DismissTask(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdLog.log(AdLog.ACTIVITY, "onCreate intent:" + getIntent());
        addWindowFlags();
        if (immersiveEnabled) {
            ChargerBinders.applyFullscreen(getWindow().getDecorView());
        }
        registerScreenReceivers();
        adLoaded = false;
        adClicked = false;
        sendShowBroadcast();
    }

    public void registerScreenReceivers() {
        IntentFilter screenFilter = new IntentFilter();
        screenFilter.addAction(Intent.ACTION_USER_PRESENT);
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        ReceiverUtils.registerReceiver(this, screenReceiver, screenFilter);
        ReceiverUtils.registerReceiver(this, systemDialogReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    @Override
    public void onStart() {
        super.onStart();
        AdLog.log(AdLog.ACTIVITY, "onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        AdLog.log(AdLog.ACTIVITY, "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        AdLog.log(AdLog.ACTIVITY, "onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        AdLog.log(AdLog.ACTIVITY, "onStop");
    }

    @Override
    public void onRestart() {
        super.onRestart();
        AdLog.log(AdLog.ACTIVITY, "onRestart");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdLog.log(AdLog.ACTIVITY, "onDestroy");
        clearAds();
        mHandler.removeCallbacks(dismissRunnable);
        ReceiverUtils.unregisterReceiver(this, screenReceiver);
        ReceiverUtils.unregisterReceiver(this, systemDialogReceiver);
        sendDismissBroadcast();
        releaseResources();
    }

    @Override
    public void onBackPressed() {
        AdLog.log(AdLog.ACTIVITY, "onBackPressed");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && immersiveEnabled) {
            ChargerBinders.applyFullscreen(getWindow().getDecorView());
        }
    }

    public void triggerRealUserPresent() {
        if (triggerRealUserPresent) {
            ActivityTracker.triggerPresent(this);
        }
    }

    public boolean isHomeBlocked() {
        return false;
    }

    public void onActivityReady() {
    }

    public final void acquireWakeLock(long timeOut, Runnable runnable) {
        if (ReceiverUtils.isKeyguardLocked(this)) {
            return;
        }
        ConfigHolder configHolder = ActivityTracker.getConfigHolder(this);
        ConfigHolder.Entry config = configHolder.getEntry();
        if (!(config != null && config.isReady())) {
            return;
        }
        try {
            wakeLock.acquire(timeOut);
            if (runnable != null) {
                runnable.run();
            }
        } catch (Exception e) {

        }
    }

    public void onAdLoaded(String adSlotId, LoadedAd loadedAd, ViewGroup container) {
        AdLog.log(AdLog.ACTIVITY, "onAdLoaded slotId:" + adSlotId);
        adLoaded = true;
        adManager.loadAd(adSlotId, loadedAd, container);
    }

    public void setImmersiveEnabled(boolean enabled) {
        immersiveEnabled = enabled;
    }

    public boolean isValidDuration(long duration) {
        return duration > 0;
    }

    public boolean scheduleTimer(long delay, long interval, Runnable runnable) {
        if (delay > 0L) {
            try {
                if (timer == null) {
                    Handler handler = new Handler();
                    TimerCallback timerCallback = new TimerCallback(this, interval, runnable);
                    timer = new CountdownTimer(handler, timerCallback, delay);
                }
                timer.start(delay);
                return true;
            } catch (Exception e) {

            }
        }
        return false;
    }

    public void releaseAdSlot(String adSlot) {
        adManager.release(adSlot);
    }

    public final void addWindowFlags() {
        try {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } catch (Exception e) {
            AdLog.log(AdLog.ACTIVITY, "addWindowFlags" + e);
        }
    }

    public void sendDismissBroadcast() {
        if (!dismissed) {
            sendBroadcast(new Intent("dismiss_batterybooster_action"));
            dismissed = true;
            AdLog.log(AdLog.ACTIVITY, "dismiss_batterybooster_action");
        }
    }

    public void sendShowBroadcast() {
        Intent intent = getIntent();
        if (intent != null) {
            triggerRealUserPresent = intent.getBooleanExtra("trigger_real_user_present", true);
        }
        sendBroadcast(new Intent("show_batterybooster_action"));
        dismissed = false;
        AdLog.log(AdLog.ACTIVITY, "show_batterybooster_action");
    }

    public void onDismissHook() {
    }

    public final void releaseResources() {
        if (timer != null) {
            timer.stop();
        }
        if (wakeLock != null) {
            try {
                wakeLock.release();
            } catch (Exception e) {
            }
        }
    }

    public void clearAds() {
        AdLog.log(AdLog.ACTIVITY, "clearAds");
        adManager.clearAll();
    }

    public void moveToBackground() {
        moveTaskToBack(true);
        triggerRealUserPresent();
    }

    public void finishActivity() {
        finish();
        triggerRealUserPresent();
    }

    public static void dismiss(Activity activity) {
        try {
            if (!(activity instanceof BaseActivity)) {
                AdLog.log(AdLog.ACTIVITY, "dismiss activity:" + activity);
                return;
            }
            ((BaseActivity) activity).finishActivity();
        } catch (Exception e) {
            AdLog.log(AdLog.ACTIVITY, "dismiss" + e);
        }
    }

    public static void onAdRelease(Activity activity, String adSlotId) {
        try {
            if (!(activity instanceof BaseActivity)) {
                AdLog.log(AdLog.ACTIVITY, "onAdRelease activity:" + activity);
                return;
            }
            ((BaseActivity) activity).releaseAdSlot(adSlotId);
        } catch (Exception e) {
            AdLog.log(AdLog.ACTIVITY, "onAdRelease" + e);
        }
    }

    public static void onAdLoaded(Activity activity, String adSlotId, LoadedAd loadedAd, ViewGroup container) {
        try {
            if (!(activity instanceof BaseActivity)) {
                AdLog.log(AdLog.ACTIVITY, "onAdLoaded activity:" + activity);
                return;
            }
            ((BaseActivity) activity).onAdLoaded(adSlotId, loadedAd, container);
        } catch (Exception e) {
            AdLog.log(AdLog.ACTIVITY, "onAdLoaded" + e);
        }
    }

    public static void acquireWakeLock(BaseActivity activity, long timeout, Runnable runnable) {
        activity.acquireWakeLock(timeout, runnable);
    }

    public static <T extends BaseActivity> void launchActivity(Class<T> clazz, Context context, String adSlotId,
                                                               String adScene, AdConfig config, ChargerConfigInfo configInfo) {
        Intent intent = new Intent(context, clazz);
        ActivityParams.put(intent, adSlotId, adScene, config, configInfo, null);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        context.startActivity(intent);
    }

    public static <T extends BaseActivity> void launchActivityWithTrigger(Class<T> clazz, Context context,
                                                                          String adSlotId, String adScene, AdConfig config,
                                                                          ChargerConfigInfo configInfo, boolean triggerRealUserPresent) {
        Intent intent = new Intent(context, clazz);
        ActivityParams.put(intent, adSlotId, adScene, config, configInfo, null);
        intent.putExtra("trigger_real_user_present", triggerRealUserPresent);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        context.startActivity(intent);
    }

    public static <T extends BaseActivity> void relaunchActivity(Class<T> clazz, T activity, Context context,
                                                                 String adSlotId, String adScene,
                                                                 AdConfig config, ChargerConfigInfo configInfo) {
        if (activity == null) {
            AdLog.log(AdLog.ACTIVITY, "relaunch instance not exists activity:" + clazz.getSimpleName());
            return;
        }
        Intent intent = new Intent(context, clazz);
        ActivityParams.put(intent, adSlotId, adScene, config, configInfo, null);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        context.startActivity(intent);
    }

    public static <T extends BaseActivity> void relaunchActivityScreenOff(Class<T> clazz, T activity, Context context,
                                                                          String adSlotId, String adScene, AdConfig config,
                                                                          ChargerConfigInfo configInfo, boolean screenOff) {
        if (activity == null) {
            AdLog.log(AdLog.ACTIVITY, "relaunch instance not exists activity:" + clazz.getSimpleName());
            return;
        }
        Intent intent = new Intent(context, clazz);
        ActivityParams.put(intent, adSlotId, adScene, config, configInfo, null);
        intent.putExtra("is_screen_off", screenOff);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        context.startActivity(intent);
    }

    public static void sendToBackground(Activity activity) {
        try {
            if (!(activity instanceof BaseActivity)) {
                AdLog.log(AdLog.ACTIVITY, "moveTaskToBack activity:" + activity);
                return;
            }
            ((BaseActivity) activity).moveToBackground();
        } catch (Exception e) {
            AdLog.log(AdLog.ACTIVITY, "moveTaskToBack" + e);
        }
    }

    public void markAdClicked() {
        adClicked = true;
    }

    public void onAdDismissed() {
    }

    public void onHome() {
        AdLog.log(AdLog.ACTIVITY, "onHome");
        boolean clicked = adClicked;
        if (!clicked && !isHomeBlocked()) {
            finish();
            sendDismissBroadcast();
            releaseResources();
            triggerRealUserPresent();
        }
    }

    public void scheduleDismiss() {
        mHandler.removeCallbacks(dismissRunnable);
        mHandler.postDelayed(dismissRunnable, 2000L);
        sendDismissBroadcast();
        releaseResources();
    }

    public static void onAdClicked(Activity activity) {
        try {
            if (!(activity instanceof BaseActivity)) {
                AdLog.log(AdLog.ACTIVITY, "onAdClicked activity:" + activity);
                return;
            }
            ((BaseActivity) activity).markAdClicked();
        } catch (Exception e) {
            AdLog.log(AdLog.ACTIVITY, "onAdClicked" + e);
        }
    }
}
