package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 * Reads temperatures in degrees Celsius from the kernel's thermal zones and the battery. Where the
 * device shows no CPU zone, the battery temperature (the sensor next to the SoC) stands for it.
 */
public final class ThermalSensors {

    private ThermalSensors() {
    }

    public static int cpuTemperature() {
        File[] zones = new File("/sys/class/thermal").listFiles();
        if (zones != null) {
            for (File zone : zones) {
                // Missing or unreadable temp files read as 0 and are passed over.
                int temp = readNumber(new File(zone, "temp"));
                // Zones report millidegrees on most kernels, degrees on some.
                int celsius = temp > 1000 ? temp / 1000 : temp;
                // The first plausible zone in listing order wins, not the hottest one.
                if (celsius > 0 && celsius < 150) {
                    return celsius;
                }
            }
        }
        return batteryTemperature();
    }

    public static int batteryTemperature() {
        Context context = AppContext.getContext();
        if (context != null) {
            Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            // hasExtra tells a missing reading apart from a real 0.
            if (battery != null && battery.hasExtra(BatteryManager.EXTRA_TEMPERATURE)) {
                return battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10;
            }
        }
        // The sysfs battery file is also divided by ten; it gives 0 when unreadable.
        return readNumber(new File("/sys/class/power_supply/battery/temp")) / 10;
    }

    private static int readNumber(File file) {
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            return Integer.parseInt(reader.readLine().trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
