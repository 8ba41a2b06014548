package com.google.android.common;

import android.app.IntentService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import unnamed.AdLog;
import unnamed.LockscreenReceiver;
import unnamed.ReceiverUtils;

public class CommonService extends IntentService {
    public boolean userPresent = false;
    public static final BroadcastReceiver screenReceiver = new LockscreenReceiver();

    public CommonService() {
        super("CommonService");
    }

    public static void registerLockscreenReceiver(Context context) {
        try {
            IntentFilter screenFilter = new IntentFilter();
            screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
            screenFilter.addAction(Intent.ACTION_SCREEN_ON);
            screenFilter.addAction(Intent.ACTION_USER_PRESENT);
            screenFilter.addAction("mobi.melvono.adlibrary.USE_REAL_USER_PRESENT");
            screenFilter.addAction("mobi.melvono.adlibrary.TRIGGER_REAL_USER_PRESENT");
            screenFilter.addAction("mobi.melvono.adlibrary.REAL_USER_PRESENT");
            screenFilter.setPriority(Integer.MAX_VALUE);
            ReceiverUtils.registerReceiver(context.getApplicationContext(), screenReceiver, screenFilter);
        } catch (IllegalArgumentException e) {

        } catch (Exception e) {
            AdLog.log(AdLog.SERVICE, "registerLockscreenReceiver" + e);
        }
    }

    public static void sendUseRealUserPresent(Context context) {
        try {
            Intent intent = new Intent("mobi.melvono.adlibrary.USE_REAL_USER_PRESENT");
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        } catch (Exception e) {
            AdLog.log(AdLog.SERVICE, "sendUseRealUserPresent" + e);
        }
    }

    public static void sendTriggerRealUserPresent(Context context) {
        try {
            Intent intent = new Intent("mobi.melvono.adlibrary.TRIGGER_REAL_USER_PRESENT");
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        } catch (Exception e) {
            AdLog.log(AdLog.SERVICE, "sendTriggerRealUserPresent" + e);
        }
    }

    public static void sendRealUserPresent(Context context, boolean fromUserPresent) {
        try {
            Intent intent = new Intent("mobi.melvono.adlibrary.REAL_USER_PRESENT");
            intent.setPackage(context.getPackageName());
            intent.putExtra("from_user_present", fromUserPresent);
            context.sendBroadcast(intent);
        } catch (Exception e) {
            AdLog.log(AdLog.SERVICE, "sendRealUserPresent" + e);
        }
    }

    public static void unregisterLockscreenReceiver(Context context) {
        ReceiverUtils.unregisterReceiver(context, screenReceiver);
    }

    @Override
    public void onHandleIntent(Intent intent) {

    }

    // Not handed to the intent queue, which would stop the service and unregister its receiver.
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerLockscreenReceiver(this);
        userPresent = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterLockscreenReceiver(this);
    }
}
