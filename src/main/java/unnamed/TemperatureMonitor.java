/*
 * Publishes CPU and battery temperature readings as a live value. startMonitoring registers a
 * TimeTickReceiver built with this monitor for the system's once-a-minute TIME_TICK broadcast. It
 * then takes one immediate sample from ThermalSensors, so a value exists before the first tick.
 * Any exception is printed and swallowed. If registration throws, no initial sample is taken
 * either.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public class TemperatureMonitor extends LiveValueSource<TemperatureMonitor.TemperatureInfo> {
    public final BroadcastReceiver timeTickReceiver = new TimeTickReceiver(this);

    public void startMonitoring(Context cxt) {
        try {
            cxt.registerReceiver(timeTickReceiver, new IntentFilter("android.intent.action.TIME_TICK"));

            TemperatureMonitor.TemperatureInfo info = TemperatureMonitor.TemperatureInfo.sample(cxt);
            if (info != null) {
                setValue(info);
            }
            AdLog.log(AdLog.DEBUG, "start temperatureInfo:" + ((info != null) ? info.toString() : null));
        } catch (Exception t) {
            t.printStackTrace();
        }
    }

    public static class TemperatureInfo {
        public final int cpuTemp;
        public final int batteryTemp;

        public TemperatureInfo(int cpuTemp, int batteryTemp) {
            this.cpuTemp = cpuTemp;
            this.batteryTemp = batteryTemp;
        }

        public static TemperatureInfo sample(Context cxt) {
            int cpuTemp = ThermalSensors.cpuTemperature();
            int batteryTemp = ThermalSensors.batteryTemperature();
            return new TemperatureInfo(cpuTemp, batteryTemp);
        }

        @Override
        public String toString() {
            // Produces, for example, readings 45 and 32 as [cpuTemp:45 batteryTemp:32], the form
            // seen in the start debug log.
            return "[cpuTemp:" + cpuTemp + " batteryTemp:" + batteryTemp + "]";
        }
    }
}
