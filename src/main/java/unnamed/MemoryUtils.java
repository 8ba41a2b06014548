package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * The device's memory figures in bytes (from ActivityManager, else from /proc/meminfo) and the app's
 * version code.
 */
public final class MemoryUtils {
    private MemoryUtils() {
    }

    private static ActivityManager.MemoryInfo memoryInfo(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info;
    }

    public static long getTotalMemory(Context context) {
        long total = memoryInfo(context).totalMem;
        // A total of 0 or less means no reading; /proc/meminfo is read instead.
        return total > 0 ? total : readMeminfo("MemTotal:");
    }

    public static long getAvailableMemory(Context context) {
        ActivityManager.MemoryInfo info = memoryInfo(context);
        // The fallback depends on totalMem, so a real available figure of 0 is kept.
        return info.totalMem > 0 ? info.availMem : readMeminfo("MemAvailable:");
    }

    public static long getUsedMemory(Context context) {
        return getTotalMemory(context) - getAvailableMemory(context);
    }

    /** One /proc/meminfo line's value in bytes (0 when missing). */
    public static long readMeminfo(String field) {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                // Callers pass the name with its colon, so "Active:" does not match an
                // "Active(anon):" line.
                if (line.startsWith(field)) {
                    // "MemTotal:  3891236 kB" gives 3,891,236 × 1024 = 3,984,625,664 bytes.
                    return Long.parseLong(line.substring(field.length()).replace("kB", "").trim()) * 1024;
                }
            }
        } catch (IOException | NumberFormatException e) {
            // An unreadable file or a bad number gives 0.
            return 0;
        }
        return 0;
    }

    /**
     * part as a whole percentage of total; 0 when total is 0.
     */
    public static int percentOf(long part, long total) {
        // Multiplies before dividing to keep precision: 3 of 8 gives 37, rounded down. part × 100
        // overflows only above about 9.2×10^16.
        return total <= 0 ? 0 : (int) (part * 100 / total);
    }

    public static int getPercent(long part, long total) {
        return percentOf(part, total);
    }

    public static int getVersionCode(Context context) {
        return getInstalledVersionCode(context);
    }

    public static int getInstalledVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 when the package lookup fails.
            return 0;
        }
    }
}
