/*
 * Handles taps on this app's notifications. A click broadcast carries a numeric type. The receiver
 * reports two analytics events and then opens the screen mapped to that type. Type 5 opens the
 * system's app details page for a package named in the intent. The other known types start the
 * app's own activities. Broadcasts with any other action, and types with no mapping, launch
 * nothing.
 */
package com.quameza.security.manager.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.quameza.security.components.view.BatterySaverActivity;
import com.quameza.security.components.view.BoostActivity;
import com.quameza.security.components.view.CpuActivity;
import com.quameza.security.components.view.JunkFilesActivity;
import com.notification.library.mylibrary.GuidActivity;

import unnamed.Analytics;
import unnamed.AppContext;
import unnamed.IntentFactory;
import unnamed.NotifExtras;

public class NotiStatusChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("ACTION_NOTIFICATION_ONCLICK".equals(action)) {
            int type = intent.getIntExtra(NotifExtras.EXTRA_TYPE,-1);
            // A missing extra defaults to -1. That value, along with 0 and any other non-positive
            // type, returns before any analytics event is sent.
            if (type <= 0)
                return;
            Analytics.getInstance().reportLabeledEvent(AppContext.get(), "NotiStatusChangeReceive","push_click","",type);
            // The first event logs the type as its value. This second one always logs 2, whatever
            // the type.
            Analytics.getInstance().reportLabeledEvent(AppContext.get(), "NotiStatusChangeReceive","app_show","",2L);

            Intent launchIntent = null;
            switch (type) {
                case 5:
                    String packageName = intent.getStringExtra(NotifExtras.EXTRA_PACKAGE_NAME);
                    // A missing or empty package name stops here, after both events have already
                    // been reported.
                    if (TextUtils.isEmpty(packageName)) {
                        return;
                    }

                    launchIntent = new Intent();
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The two conditions together cover every SDK level, so an action is always
                    // set. Level 9 and above use the settings action with a package: URI, for
                    // example package:com.example. Older levels target the Settings component
                    // directly and pass the name as an extra.
                    if (Build.VERSION.SDK_INT >= 9) {
                        launchIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        launchIntent.setData(Uri.fromParts("package", packageName, null));
                    } else if (Build.VERSION.SDK_INT <= 8) {
                        launchIntent.setAction(Intent.ACTION_VIEW);
                        launchIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                        launchIntent.putExtra("com.android.settings.ApplicationPkgName", packageName);
                    }
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppContext.get().startActivity(launchIntent);
                    // Returns so the shared launch at the end does not start a second activity.
                    return;
                case 8:
                    launchIntent = new Intent(AppContext.get(), JunkFilesActivity.class);
                    launchIntent.putExtra("from", "RunningProcessNotification");
                    break;
                case 11:
                    launchIntent = new Intent(AppContext.get(), CpuActivity.class);
                    break;
                // Types 7, 13 and 14 build their intent from AppContext.get(), while type 3 passes
                // the receiver's own context.
                case 7:
                case 14:
                case 13:
                    launchIntent = IntentFactory.buildIntent(AppContext.get());
                    break;
                case 3:
                    launchIntent = IntentFactory.buildIntent(context);
                    break;
                case 12:
                    launchIntent = new Intent(AppContext.get(), BatterySaverActivity.class);
                    break;
                case 9:
                    launchIntent = new Intent(AppContext.get(), BoostActivity.class);
                    break;
                case 15:
                    launchIntent = new Intent(AppContext.get(), GuidActivity.class);
                    break;
                // Unknown types return, so launchIntent is never null at the launch below.
                default:
                    return;
            }

            // Starting an activity from outside an Activity context requires
            // FLAG_ACTIVITY_NEW_TASK, so the flag is added on both launch paths.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppContext.get().startActivity(launchIntent);
        }

    }
}
