package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The charging screen's full-screen mode and the binders of its battery, memory and temperature
 * figures.
 */
public final class ChargerBinders {

    private ChargerBinders() {
    }

    /** Hides the status and navigation bars (immersive, they come back on a swipe). */
    public static void applyFullscreen(View decorView) {
        // The layout flags lay content out as if the bars were hidden, so it does not jump when a
        // swipe brings them back.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /** Memory in use, in percent of the total. */
    public static int ramPercent(MemoryMonitor.MemoryInfo info) {
        // A zero total gives 0 instead of dividing by zero. Example: total 4000, available 1000
        // gives 3000 * 100 / 4000 = 75. Fractions are cut off.
        return info.total > 0 ? (int) ((info.total - info.available) * 100 / info.total) : 0;
    }

    public static class BatteryProgressBinder<V extends ProgressBar>
            implements ViewDataBinder.Binder<V, BatteryProvider.BatteryInfo> {
        @Override
        public void bind(V view, BatteryProvider.BatteryInfo info) {
            // Max is fixed at 100, so percent must be in 0–100.
            view.setMax(100);
            view.setProgress(info.percent);
        }
    }

    public static class RamTextBinder<V extends TextView> implements ViewDataBinder.Binder<V, MemoryMonitor.MemoryInfo> {
        public final String format;

        public RamTextBinder(String format) {
            this.format = format;
        }

        @Override
        public void bind(V view, MemoryMonitor.MemoryInfo info) {
            // format must take one integer argument, such as %d.
            view.setText(String.format(format, ramPercent(info)));
        }
    }

    public static class CpuTempTextBinder<V extends TextView>
            implements ViewDataBinder.Binder<V, TemperatureMonitor.TemperatureInfo> {
        public final String format;

        public CpuTempTextBinder(String format) {
            this.format = format;
        }

        @Override
        public void bind(V view, TemperatureMonitor.TemperatureInfo info) {
            // format must accept the cpuTemp value as its only argument.
            view.setText(String.format(format, info.cpuTemp));
        }
    }

    public static class BatteryTempTextBinder<V extends TextView>
            implements ViewDataBinder.Binder<V, BatteryProvider.BatteryInfo> {
        public final String format;

        public BatteryTempTextBinder(String format) {
            this.format = format;
        }

        @Override
        public void bind(V view, BatteryProvider.BatteryInfo info) {
            // format must accept the battery temperature as its only argument.
            view.setText(String.format(format, info.temperature));
        }
    }
}
