package com.quameza.security.components.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import unnamed.Logger;

/**
 * AlarmService's receiver of battery, headset and screen events: keeps the last battery level and
 * whether the screen is on.
 */
public class ServiceReceiver extends BroadcastReceiver {
    /**
     * -1 until the first battery broadcast arrives, and whenever the scale is not positive.
     */
    public static int batteryLevel = -1;
    /**
     * Taken as on until a screen-off broadcast arrives.
     */
    public static boolean screenOn = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            // Percent with integer division: level 45 of scale 50 gives 90. A missing scale counts
            // as 100.
            batteryLevel = scale > 0 ? intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / scale : -1;
        } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
            screenOn = true;
        } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            screenOn = false;
        }
        Logger.log("ServiceReceiver", action + " battery " + batteryLevel + " screen " + screenOn);
    }
}
