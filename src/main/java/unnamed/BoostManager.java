package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import com.quameza.security.manager.junk.type.RunningAppInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Finds the running apps the boost may stop (installed, not system, not this app) with the memory
 * their processes hold, and stops them.
 */
public class BoostManager {
    /**
     * One shared instance made on first use; later calls ignore the context they pass.
     */
    public static BoostManager instance;

    public final Context context;
    public final List<RunningAppInfo> runningApps = new ArrayList<>();

    public BoostManager(Context context) {
        // The application context, so the shared instance holds no activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized BoostManager getInstance(Context context) {
        if (instance == null) {
            instance = new BoostManager(context);
        }
        return instance;
    }

    /**
     * Reads the running processes again. Where the platform shows only this app's own processes
     * (Android 5.1 and later), the installed apps that are not in the stopped state stand for them.
     */
    public synchronized void refresh() {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        PackageManager pm = context.getPackageManager();
        // Keyed by package, so an app with several processes appears once, in first-seen order.
        Map<String, RunningAppInfo> found = new LinkedHashMap<>();
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pkgList == null) {
                    continue;
                }
                // A process's memory is added to every package it hosts, so a shared process
                // counts in each.
                long memory = processMemory(am, process.pid);
                for (String pkg : process.pkgList) {
                    RunningAppInfo app = found.containsKey(pkg) ? found.get(pkg) : stoppable(pm, pkg);
                    if (app != null) {
                        app.memory += memory;
                        found.put(pkg, app);
                    }
                }
            }
        }
        // This path reads no process memory for the apps it adds.
        if (found.isEmpty()) {
            for (ApplicationInfo info : pm.getInstalledApplications(0)) {
                if ((info.flags & ApplicationInfo.FLAG_STOPPED) == 0) {
                    RunningAppInfo app = stoppable(pm, info.packageName);
                    if (app != null) {
                        found.put(info.packageName, app);
                    }
                }
            }
        }
        runningApps.clear();
        runningApps.addAll(found.values());
    }

    public synchronized List<RunningAppInfo> getRunningApps() {
        // A copy, so callers may change it without touching the list refresh fills.
        return new ArrayList<>(runningApps);
    }

    /**
     * Asks the platform to stop the background processes of every app found by the last refresh.
     */
    public synchronized void stopAll() {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (RunningAppInfo app : runningApps) {
            // Only background processes are stopped; an app in the foreground keeps running.
            am.killBackgroundProcesses(app.packageName);
        }
        // Cleared, so a second stopAll before the next refresh does nothing.
        runningApps.clear();
    }

    /**
     * The app of pkg when the boost may stop it: installed, no system app, not this app.
     */
    public RunningAppInfo stoppable(PackageManager pm, String pkg) {
        if (pkg.equals(context.getPackageName())) {
            return null;
        }
        try {
            ApplicationInfo info = pm.getApplicationInfo(pkg, 0);
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return null;
            }
            return new RunningAppInfo(pkg, String.valueOf(pm.getApplicationLabel(info)), pm.getApplicationIcon(info));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The memory (bytes) a process holds; 0 when the platform does not say.
     */
    public static long processMemory(ActivityManager am, int pid) {
        try {
            Debug.MemoryInfo[] infos = am.getProcessMemoryInfo(new int[]{pid});
            // getTotalPss is in KB: 2,048 KB gives 2,097,152 bytes.
            return infos == null || infos.length == 0 || infos[0] == null ? 0 : infos[0].getTotalPss() * 1024L;
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
