package com.cyroza.engine.scan.core.source;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.cyroza.engine.scan.core.FileScanRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The installed apps: each app's APK with its package and name; system apps only when asked.
 */
public class DefaultScanSource extends ScanBatch {
    public final Context context;
    public final boolean includeSystem;

    public DefaultScanSource(Context context, boolean includeSystem) {
        // No fixed list: files come only from getFiles below, so dispatch walks the installed
        // apps.
        super(null);
        this.context = context;
        this.includeSystem = includeSystem;
    }

    @Override
    public List<FileScanRequest> getFiles() {
        List<FileScanRequest> list = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        // Flags 0 asks for basic package info only; package visibility rules on newer Android can
        // narrow this list.
        for (PackageInfo info : pm.getInstalledPackages(0)) {
            ApplicationInfo app = info.applicationInfo;
            // Skips packages without an APK file on disk.
            if (app == null || app.sourceDir == null || !new File(app.sourceDir).isFile()) {
                continue;
            }
            // FLAG_SYSTEM is also set on updated system apps, so those are skipped too.
            if (!includeSystem && (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }
            FileScanRequest request = new FileScanRequest(app.sourceDir);
            request.setPackageName(info.packageName);
            request.putExtra("appName", String.valueOf(app.loadLabel(pm)));
            // Marks the request as coming from the installed apps.
            request.defaultSource = true;
            list.add(request);
        }
        return list;
    }
}
