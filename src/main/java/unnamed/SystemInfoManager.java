package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Device figures the boost and CPU screens show: total memory (read at start) and the CPU
 * temperature in degrees Celsius, from the thermal zones, else from the battery.
 */
public class SystemInfoManager {
    public static SystemInfoManager instance;

    public final Context context;
    public long totalMemory;
    public boolean running;

    public SystemInfoManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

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

    /** The hottest thermal zone whose value is a plausible temperature, else the battery's. */
    public int getCpuTemperature() {
        int best = 0;
        File[] zones = new File("/sys/class/thermal").listFiles();
        if (zones != null) {
            for (File zone : zones) {
                if (zone.getName().startsWith("thermal_zone")) {
                    int t = toCelsius(readLong(new File(zone, "temp")));
                    if (t > best && t < 120) {
                        best = t;
                    }
                }
            }
        }
        if (best > 0) {
            return best;
        }
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10;
    }

    /** Zones report millidegrees (or degrees on a few devices). */
    public static int toCelsius(long raw) {
        return (int) (raw > 1000 ? raw / 1000 : raw);
    }

    public static long readLong(File file) {
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line = reader.readLine();
            return line == null ? 0 : Long.parseLong(line.trim());
        } catch (IOException | NumberFormatException e) {
            return 0;
        }
    }
}
