package com.quameza.security.components.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import unnamed.PrefUtils;
import unnamed.UpgradeChecker;

/**
 * Started on each AlarmService run: on the first, records the install time (new install and new
 * user until AlarmService clears them after a day); while no config was fetched yet, asks the
 * config server.
 */
public class InstallService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 0 means no install time was recorded. Only the first run sets these three values.
        if (PrefUtils.getLong(this, "init_install_system_time") == 0) {
            PrefUtils.putLong(this, "init_install_system_time", System.currentTimeMillis());
            PrefUtils.putBoolean("init_is_new_install", true);
            PrefUtils.putBoolean("init_is_new_user", true);
        }
        // Checks with the config server only while no upgrade config is stored. Once one is saved,
        // later runs make no request.
        if (TextUtils.isEmpty(PrefUtils.getString(this, "config_upgrade"))) {
            UpgradeChecker.getInstance(this).check();
        }
        // Stops only if no newer start arrived meanwhile.
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
