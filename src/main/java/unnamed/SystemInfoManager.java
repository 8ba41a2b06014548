package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 * The device's figures read once at start (total memory) and on demand (CPU temperature); the
 * home screen's exit stops it.
 */
public class SystemInfoManager {
    /** Where the kernel lists its thermal zones. */
    public static String thermalDir = "/sys/class/thermal";
    public static SystemInfoManager instance;

    public final Context context;
    public long totalMemory;
    public boolean running;

    public SystemInfoManager(Context context) {
        // Keeps the application context where there is one, so the singleton does not hold on to
        // an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The first caller's context is the one kept; contexts passed later are ignored.
     */
    public static synchronized SystemInfoManager getInstance(Context context) {
        if (instance == null) {
            instance = new SystemInfoManager(context);
        }
        return instance;
    }

    public void start() {
        totalMemory = MemoryUtils.getTotalMemory(context);
        running = true;
    }

    public void stop() {
        running = false;
    }

    /**
     * The CPU temperature in whole degrees Celsius: the highest thermal zone reading, or, where the
     * zones can't be read, the battery's temperature; 0 when neither is known.
     */
    public int getCpuTemperature() {
        int best = 0;
        File[] zones = new File(thermalDir).listFiles();
        if (zones != null) {
            for (File zone : zones) {
                // Only entries named thermal_zone are read for a temp file.
                if (zone.getName().startsWith("thermal_zone")) {
                    best = Math.max(best, readCelsius(new File(zone, "temp")));
                }
            }
        }
        // 0 means no zone gave a plausible reading, so the battery is used instead.
        if (best > 0) {
            return best;
        }
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // The battery reports tenths of a degree.
        return battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10;
    }

    /**
     * A zone's reading: millidegrees on most kernels, whole degrees on some; 0 when unreadable.
     */
    public static int readCelsius(File file) {
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            long value = Long.parseLong(reader.readLine().trim());
            // 45000 reads as 45, and 45 stays 45.
            int celsius = (int) (value >= 1000 ? value / 1000 : value);
            // Readings outside a plausible range are sensor faults.
            return celsius > 0 && celsius < 150 ? celsius : 0;
        } catch (Exception e) {
            // A missing file, an empty file (readLine gives null) or non-numeric text all give 0.
            return 0;
        }
    }
}
