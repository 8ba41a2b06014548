package com.cyroza.engine.scan.core.truster;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.cyroza.engine.scan.core.FileScanRequest;
import com.cyroza.engine.scan.core.trust.OutputTruster;

/**
 * Trusts the APKs of installed system apps (the file the system itself installed).
 */
public class SystemAppTruster implements OutputTruster {
    public final Context context;

    public SystemAppTruster(Context context) {
        this.context = context;
    }

    @Override
    public boolean accepts(FileScanRequest request) {
        String pkg = request.getPackageName();
        // No package name means there is nothing to look up, so the file goes to the engine scan.
        if (TextUtils.isEmpty(pkg)) {
            return true;
        }
        try {
            ApplicationInfo app = context.getPackageManager().getApplicationInfo(pkg, 0);
            boolean system = (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            // Trusted only when both hold: the app is a system app and the request path is exactly
            // its sourceDir. A copy of the same APK elsewhere is still scanned.
            return !(system && TextUtils.equals(app.sourceDir, request.getPath()));
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is not installed is scanned.
            return true;
        }
    }
}
