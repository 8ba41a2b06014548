/*
 * A Runnable that tells the relay's ad listener the ad was hidden. The loaded ad is read from the
 * relay's enclosing controller when run, not when constructed.
 */
package unnamed;

public class AdHiddenNotifier
        implements Runnable
{
    public final FullscreenAdController.AdEventRelay outer;

    public AdHiddenNotifier(final FullscreenAdController.AdEventRelay outer)
    {
        this.outer = outer;
    }

    @Override
    public void run()
    {
        FullscreenAdController.AdEventRelay.getAdListener(this.outer).onAdHidden(FullscreenAdController.getLoadedAd(this.outer.this$0));
    }
}
