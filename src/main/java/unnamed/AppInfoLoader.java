package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.quameza.security.bean.AppInfo;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Reads one installed app's details from the package manager.
 */
public final class AppInfoLoader {
    /**
     * Request code of the uninstall screen, also used by AppUtils.uninstall.
     */
    public static final int REQUEST_UNINSTALL = 1;

    private AppInfoLoader() {
    }

    /**
     * The app's icon, label, version and install time, and with withPermissions its requested
     * permissions; an app that is not installed gives an AppInfo holding only its package name.
     */
    public static AppInfo loadAppInfo(Context context, String packageName, boolean withPermissions) {
        AppInfo info = new AppInfo();
        info.setPackageName(packageName);
        // Set first, so callers never get a null list when permissions are not asked for or the
        // app is missing.
        info.setPermissionList(new ArrayList<String>());
        PackageManager pm = context.getPackageManager();
        try {
            // Permissions are read only when asked for, since GET_PERMISSIONS is what fills
            // requestedPermissions.
            PackageInfo pi = pm.getPackageInfo(packageName, withPermissions ? PackageManager.GET_PERMISSIONS : 0);
            info.setAppName(String.valueOf(pm.getApplicationLabel(pi.applicationInfo)));
            info.setAppIcon(pm.getApplicationIcon(pi.applicationInfo));
            info.setVersionName(pi.versionName);
            info.setVersionCode(pi.versionCode);
            info.setFirstInstallTime(pi.firstInstallTime);
            // requestedPermissions is null for an app that asks for none.
            if (withPermissions && pi.requestedPermissions != null) {
                info.setPermissionList(new ArrayList<>(Arrays.asList(pi.requestedPermissions)));
            }
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            // Fields set before the failure stay, and the info is still returned.
            Logger.error("AppInfoLoader", packageName + " is not installed");
        }
        return info;
    }

    public static void uninstall(Activity activity, String packageName) {
        PackageUtils.uninstall(activity, packageName, REQUEST_UNINSTALL);
    }
}
