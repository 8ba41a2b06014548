/*
 * Stand-in for AppLovin's periodic banner refresh (renamed in this app): its refresh rate.
 */
package unnamed;

public class PeriodicRefreshTask {
    public long refreshRateMillis = 30000L;

    public long getRefreshRateMillis() {
        return refreshRateMillis;
    }
}
