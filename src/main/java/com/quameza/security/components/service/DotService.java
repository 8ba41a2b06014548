/*
 * On each start, reports a HEART_RATE_DOT event through Analytics, using the class's simple name
 * as tag. When more than 1,440,000 ms have passed since the stored time, it runs two reset steps,
 * logs a line and stores the current time.
 */
package com.quameza.security.components.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import unnamed.Analytics;
import unnamed.PrefUtils;
import unnamed.Logger;

public class DotService extends Service {
    /**
     * The simple class name, used as the tag for the Analytics event.
     */
    public final String TAG = DotService.class.getSimpleName();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Analytics.getInstance().reportBaseEvent(this, TAG, "HEART_RATE_DOT");
        // Report sdk switch dot every 24 minutes.
        long lastReportSdkDotTime = PrefUtils.getLongOrDefault(this, "REPORT_SDK_SWITCH_TIME", 0L);
        long current = System.currentTimeMillis();
        // A stored 0 makes the first start pass this check.
        if (current - lastReportSdkDotTime > 1440000L) {
            resetSdkSwitchState();
            Logger.log("DotService", "DotService:dotCleanSdkSwitch");
            clearSdkSwitchCache();
            // The time saved is the one read before the reset steps, so the next window counts
            // from the start of this round.
            PrefUtils.putLong(this, "REPORT_SDK_SWITCH_TIME", current);

        }
        return super.onStartCommand(intent, flags, startId);
    }

    public final void resetSdkSwitchState() {

    }

    public final void clearSdkSwitchCache() {

    }
}
