package com.quameza.security.components.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.Logger;

/**
 * Hears system dialogs closing while the home screen lives (home key, recent apps) and logs why.
 */
public class HomeReceiver extends BroadcastReceiver {
    public static final String TAG = "HomeReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
            // The system sets "reason"; when it is absent, null is logged.
            Logger.log(TAG, "system dialogs closed, reason: " + intent.getStringExtra("reason"));
        }
    }
}
