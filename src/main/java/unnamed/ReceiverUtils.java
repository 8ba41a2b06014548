package unnamed;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * Receiver registration that never throws, lock-screen state, the app's default label and icon,
 * and the device's memory figures (bytes, from /proc/meminfo).
 */
public final class ReceiverUtils {

    private ReceiverUtils() {
    }

    /**
     * A failed registration is only logged, so the receiver then gets nothing and the caller is
     * not told.
     */
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        try {
            // From Android 13 a context-registered receiver must state whether it is exported;
            // later releases throw without the flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The module's own actions come from this app; exported so the system's ones arrive too.
                context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
        } catch (Exception e) {
            AdLog.log(AdLog.TAG, "registerReceiver " + e);
        }
    }

    /**
     * Unregistering a receiver that is not registered throws on Android; that is logged here, so
     * calling this twice is harmless.
     */
    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            AdLog.log(AdLog.TAG, "unregisterReceiver " + e);
        }
    }

    public static boolean isKeyguardLocked(Context context) {
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // False also when the keyguard service is not available.
        return keyguard != null && keyguard.isKeyguardLocked();
    }

    public static int getDefaultAppLabelRes(Context context) {
        return context.getApplicationInfo().labelRes;
    }

    public static int getDefaultAppIconRes(Context context) {
        return context.getApplicationInfo().icon;
    }

    /**
     * The context is not read; both figures come from /proc/meminfo.
     */
    public static long getTotalMemory(Context context) {
        return readMemInfo("MemTotal:");
    }

    public static long getAvailableMemory(Context context) {
        return readMemInfo("MemAvailable:");
    }

    /**
     * Returns 0 when the key is absent or the file cannot be read or parsed, so callers must allow
     * for a zero total.
     */
    private static long readMemInfo(String key) {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                if (line.startsWith(key)) {
                    // The value is in kB. Example: "MemTotal:  3882496 kB" gives 3882496 * 1024 =
                    // 3975675904 bytes.
                    return Long.parseLong(line.substring(key.length()).replace("kB", "").trim()) * 1024L;
                }
            }
        } catch (Exception e) {
            AdLog.log(AdLog.TAG_MEMORY, "meminfo " + e);
        }
        return 0L;
    }
}
