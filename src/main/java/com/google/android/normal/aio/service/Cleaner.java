package com.google.android.normal.aio.service;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.format.Formatter;
import android.widget.Toast;

import java.util.List;

import mobi.melvono.adlibrary.R;

import unnamed.AdLog;
import unnamed.CleanSettings;
import unnamed.ReceiverUtils;

/**
 * Frees memory: asks the system to stop the background processes of installed user apps (at most
 * CleanSettings' count; the system stops only those it lets this app stop), then tells the user how
 * much memory came free.
 */
public final class Cleaner {

    private Cleaner() {
    }

    /** Returns the bytes of memory freed. */
    public static long clean(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        long before = ReceiverUtils.getAvailableMemory(context);
        int stopped = 0;
        List<ApplicationInfo> apps = context.getPackageManager().getInstalledApplications(0);
        for (ApplicationInfo app : apps) {
            if (stopped >= CleanSettings.getCount()) {
                break;
            }
            if ((app.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || app.packageName.equals(context.getPackageName())) {
                continue;
            }
            manager.killBackgroundProcesses(app.packageName);
            stopped++;
        }
        long freed = Math.max(0L, ReceiverUtils.getAvailableMemory(context) - before);
        AdLog.log(AdLog.TAG_MEMORY, "clean stopped:" + stopped + " freed:" + freed);
        Toast.makeText(context, context.getString(R.string.cleanersdk_cleaned, stopped,
                Formatter.formatShortFileSize(context, freed)), Toast.LENGTH_SHORT).show();
        return freed;
    }
}
