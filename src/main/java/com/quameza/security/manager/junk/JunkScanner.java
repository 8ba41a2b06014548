package com.quameza.security.manager.junk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import com.ant.security.cleaner.junk.R;
import com.quameza.security.manager.junk.type.BaseJunkInfo;
import com.quameza.security.manager.junk.type.SystemCache;
import com.quameza.security.manager.junk.type.SystemCache23;
import com.quameza.security.manager.junk.type.TempLogJunks;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.FileSizes;

/**
 * Finds the junk the junk screen lists: the installed apps' cache folders (one SystemCache each
 * before Android 6, cleared through the package manager; one SystemCache23 of all reachable cache
 * folders from Android 6 on) and temp (.tmp/.temp) and log (.log) files on the shared storage.
 */
public class JunkScanner {
    /**
     * The storage root is depth 0 and directories down to depth 6 are listed, so
     * storage/a/b/c/d/e/f/x.log is found and a file one folder deeper is not.
     */
    public static final int MAX_DEPTH = 6;

    public static List<BaseJunkInfo> scan(Context context) {
        List<BaseJunkInfo> items = new ArrayList<>();
        File storage = Environment.getExternalStorageDirectory();
        // Caches are scanned first, so cache entries always come before the temp and log entries
        // in the list.
        scanCaches(context, storage, items);

        TempLogJunks temp = new TempLogJunks(context, context.getString(R.string.junk_temp_files), R.drawable.junk_temp_icon);
        TempLogJunks log = new TempLogJunks(context, context.getString(R.string.junk_log_files), R.drawable.junk_log_icon);
        // With no shared storage only caches are reported; the temp and log entries stay empty and
        // are dropped below.
        if (storage != null) {
            scanTempLog(storage, 0, temp, log);
        }
        // Temp and log are listed only if they found a file, temp first.
        for (TempLogJunks junk : new TempLogJunks[]{temp, log}) {
            if (!junk.paths.isEmpty()) {
                items.add(junk);
            }
        }
        return items;
    }

    static void scanCaches(Context context, File storage, List<BaseJunkInfo> items) {
        PackageManager pm = context.getPackageManager();
        SystemCache23 all = new SystemCache23(context);
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            List<String> dirs = new ArrayList<>();
            if (storage != null) {
                // The path is built for every app, whether the folder exists or not; sizeOf
                // decides if it counts.
                dirs.add(new File(storage, "Android/data/" + info.packageName + "/cache").getPath());
            }
            // The only internal cache folder this app can reach is its own, so other apps get the
            // external path alone.
            if (info.packageName.equals(context.getPackageName())) {
                dirs.add(context.getCacheDir().getPath());
            }
            long size = 0;
            for (String dir : dirs) {
                long dirSize = FileSizes.sizeOf(dir);
                // Empty or missing folders are neither offered for cleaning nor added to the size.
                if (dirSize > 0) {
                    // Paths are gathered on every version, but the combined entry is listed only
                    // from Android 6 on.
                    all.addPath(dir);
                    size += dirSize;
                }
            }
            if (size > 0 && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                items.add(new SystemCache(context, info.packageName, String.valueOf(info.loadLabel(pm)), size, null, info));
            }
        }
        // From Android 6 on, all caches form one entry, listed only if some folder had content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !all.paths.isEmpty()) {
            items.add(all);
        }
    }

    /**
     * Walks the shared storage except its Android folder (app data, counted as caches above).
     */
    static void scanTempLog(File dir, int depth, TempLogJunks temp, TempLogJunks log) {
        File[] children = dir.listFiles();
        if (children == null || depth > MAX_DEPTH) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Only the top-level Android folder is skipped; a deeper folder named Android is
                // still walked.
                if (!(depth == 0 && child.getName().equals("Android"))) {
                    scanTempLog(child, depth + 1, temp, log);
                }
                continue;
            }
            // Matching ignores case, so "Crash.LOG" counts as a log.
            String name = child.getName().toLowerCase();
            // The checks are exclusive, so a file is put in at most one of the two entries.
            if (name.endsWith(".tmp") || name.endsWith(".temp")) {
                temp.addPath(child.getPath());
            } else if (name.endsWith(".log")) {
                log.addPath(child.getPath());
            }
        }
    }
}
