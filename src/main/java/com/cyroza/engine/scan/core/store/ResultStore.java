package com.cyroza.engine.scan.core.store;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.cyroza.engine.scan.core.FileScanRequest;
import com.cyroza.engine.scan.core.ScanRecord;
import com.cyroza.engine.scan.core.config.CloudScanParams;

/**
 * Fills a request or verdict with its app's package and name, read from the APK file.
 */
public final class ResultStore {
    private ResultStore() {
    }

    public static void save(Context context, FileScanRequest request) {
        fillRequest(context, request, null);
    }

    public static void save(Context context, FileScanRequest request, CloudScanParams params) {
        fillRequest(context, request, params);
    }

    public static void fillRecord(Context context, ScanRecord record, CloudScanParams params) {
        fillRequest(context, record, params);
    }

    /** Fills package and app name of an APK that lacks them, unless the params turn it off. */
    public static void fillRequest(Context context, FileScanRequest request, CloudScanParams params) {
        // Null params means fill; params turn it off only with fillAppInfo false.
        if (request == null || context == null || (params != null && !params.fillAppInfo)) {
            return;
        }
        String path = request.getPath();
        // Only paths ending in .apk, case-sensitive; nothing is read when package and app name are
        // both set.
        if (path == null || !path.endsWith(".apk")
                || (!TextUtils.isEmpty(request.getPackageName()) && !TextUtils.isEmpty(request.getExtra("appName")))) {
            return;
        }
        PackageManager pm = context.getPackageManager();
        // Parses the archive; null for a file that isn't a readable package, which leaves the
        // request as it is.
        PackageInfo info = pm.getPackageArchiveInfo(path, 0);
        if (info == null) {
            return;
        }
        // Only empty fields are filled; values already given are kept.
        if (TextUtils.isEmpty(request.getPackageName())) {
            request.setPackageName(info.packageName);
        }
        if (TextUtils.isEmpty(request.getExtra("appName")) && info.applicationInfo != null) {
            // Without these source paths set, loadLabel can't read the archive's resources for its
            // label.
            info.applicationInfo.sourceDir = path;
            info.applicationInfo.publicSourceDir = path;
            request.putExtra("appName", String.valueOf(info.applicationInfo.loadLabel(pm)));
        }
    }
}
