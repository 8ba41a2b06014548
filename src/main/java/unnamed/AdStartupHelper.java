package unnamed;

/**
 * Marks the ad layer's first start in this process.
 */
public final class AdStartupHelper {
    public static volatile long startTime;

    private AdStartupHelper() {
    }

    public static void start() {
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
            AdLog.d(AdLog.TAG, "ad layer started at " + startTime);
        }
    }
}
