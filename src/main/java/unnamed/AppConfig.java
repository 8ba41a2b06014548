package unnamed;

/**
 * Fixed figures of the app: the memory use (percent) and CPU temperature (degrees Celsius) above
 * which the boost and cooler screens show danger.
 */
public final class AppConfig {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    public static final long ONE_DAY_MILLIS = 24L * 60 * 60 * 1000;
    public static int memoryThreshold = 70;
    public static int cpuThreshold = 50;

    private AppConfig() {
    }
}
