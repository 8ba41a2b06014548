package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.quameza.security.bean.AppInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Turns a stored list of flagged apps into AppInfo rows and uninstalls apps.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * One AppInfo per package of apps (package to virus text) that is still installed.
     */
    public static List<AppInfo> loadApps(Context context, Map<String, String> apps) {
        List<AppInfo> list = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        for (Map.Entry<String, String> entry : apps.entrySet()) {
            try {
                // Checks the package first, so apps no longer installed are dropped rather than
                // returned as rows with only a package name.
                pm.getPackageInfo(entry.getKey(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            // These rows do not need permissions.
            AppInfo info = AppInfoLoader.loadAppInfo(context, entry.getKey(), false);
            // The map's value, the virus text, goes with the row.
            info.setVirusInfo(entry.getValue());
            list.add(info);
        }
        return list;
    }

    public static void uninstall(Activity activity, String packageName) {
        PackageUtils.uninstall(activity, packageName, AppInfoLoader.REQUEST_UNINSTALL);
    }
}
