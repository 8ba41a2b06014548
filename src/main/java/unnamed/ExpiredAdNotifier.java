/*
 * A Runnable for a failed load. It calls a static hook on the enclosing loader, conditionally
 * touches the load request builder, and then reports the stored ad unit id and error code to the
 * loader's ad listener.
 */
package unnamed;

public class ExpiredAdNotifier
        implements Runnable
{
    public final int errorCode;
    public final String adUnitId;
    public final com.applovin.impl.mediation.ads.a.b.a outer;

    public ExpiredAdNotifier(final com.applovin.impl.mediation.ads.a.b.a outer, final String adUnitId, final int errorCode)
    {
        this.outer = outer;
        this.adUnitId = adUnitId;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        com.applovin.impl.mediation.ads.a.b.c(this.outer.this$0);
        // compareAndSet flips the flag from true to false only once, so only the run that sees
        // true makes the call with the expired-ad key.
        if (com.applovin.impl.mediation.ads.a.b.b(this.outer.this$0).compareAndSet(true, false)) {
            this.outer.this$0.loadRequestBuilder.a("expired_ad_ad_unit_id");
        }
        FullscreenAdLoader loader = this.outer.this$0;
        ListenerUtils.notifyAdLoadFailed(loader.adListener, this.adUnitId, this.errorCode, loader.sdk);
    }
}
