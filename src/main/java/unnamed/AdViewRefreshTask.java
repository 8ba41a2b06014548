/*
 * Runnable that reads the refresh rate from its PeriodicRefreshTask at run time and passes it,
 * with the ad view and a false flag, into static calls on the ad view's class.
 */
package unnamed;

public class AdViewRefreshTask implements Runnable {

    public final com.applovin.impl.adview.k adView;
    public final PeriodicRefreshTask task;

    public AdViewRefreshTask(final com.applovin.impl.adview.k adView, final PeriodicRefreshTask task) {
        super();
        this.adView = adView;
        this.task = task;
    }

    @Override
    public void run() {
        // Read when run, not when built, so a rate changed in the meantime is used.
        long refreshRateMillis = task.getRefreshRateMillis();

        com.applovin.impl.adview.k.a(adView, com.applovin.impl.adview.k.c(adView), false, refreshRateMillis);
    }
}
