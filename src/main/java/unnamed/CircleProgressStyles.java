package unnamed;

import com.google.android.normal.aio.view.ChargerView.CircleProgressBar;

/**
 * Binders of the charging screen's rings: the value in percent of the ring, drawn in the danger
 * colour from the threshold up, else in the normal colour.
 */
public final class CircleProgressStyles {
    public static boolean enabled;

    private CircleProgressStyles() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * The threshold is inclusive. Example: with threshold 80, value 80 is drawn in colorDanger and
     * 79 in colorPrimary.
     */
    public static void apply(CircleProgressBar view, int value, int threshold, int colorDanger, int colorPrimary) {
        view.setProgressColor(value >= threshold ? colorDanger : colorPrimary);
        view.setProgress(value);
    }

    /**
     * The ring value is memory in use in percent, so threshold is a percent too.
     */
    public static class RamProgressStyle implements ViewDataBinder.Binder<CircleProgressBar, MemoryMonitor.MemoryInfo> {
        public final int threshold;
        public final int colorDanger;
        public final int colorPrimary;

        public RamProgressStyle(int threshold, int colorDanger, int colorPrimary) {
            this.threshold = threshold;
            this.colorDanger = colorDanger;
            this.colorPrimary = colorPrimary;
        }

        @Override
        public void bind(CircleProgressBar view, MemoryMonitor.MemoryInfo info) {
            apply(view, ChargerBinders.ramPercent(info), threshold, colorDanger, colorPrimary);
        }
    }

    /**
     * The ring value is cpuTemp as it stands, so threshold must use the same unit.
     */
    public static class CpuTempProgressStyle
            implements ViewDataBinder.Binder<CircleProgressBar, TemperatureMonitor.TemperatureInfo> {
        public final int threshold;
        public final int colorDanger;
        public final int colorPrimary;

        public CpuTempProgressStyle(int threshold, int colorDanger, int colorPrimary) {
            this.threshold = threshold;
            this.colorDanger = colorDanger;
            this.colorPrimary = colorPrimary;
        }

        @Override
        public void bind(CircleProgressBar view, TemperatureMonitor.TemperatureInfo info) {
            apply(view, info.cpuTemp, threshold, colorDanger, colorPrimary);
        }
    }

    /**
     * The ring value is the battery temperature as it stands, so threshold must use the same unit.
     */
    public static class BatteryTempProgressStyle
            implements ViewDataBinder.Binder<CircleProgressBar, BatteryProvider.BatteryInfo> {
        public final int threshold;
        public final int colorDanger;
        public final int colorPrimary;

        public BatteryTempProgressStyle(int threshold, int colorDanger, int colorPrimary) {
            this.threshold = threshold;
            this.colorDanger = colorDanger;
            this.colorPrimary = colorPrimary;
        }

        @Override
        public void bind(CircleProgressBar view, BatteryProvider.BatteryInfo info) {
            apply(view, info.temperature, threshold, colorDanger, colorPrimary);
        }
    }
}
