/*
 * A Runnable that first prepares the manager for a refresh and then notifies its refresh listener.
 * The listener is called only after preparation returns.
 */
package unnamed;

public class AdRefreshNotifier
        implements Runnable
{
    public final AutoRefreshManager owner;

    public AdRefreshNotifier(final AutoRefreshManager owner)
    {
        this.owner = owner;
    }

    @Override
    public void run() {
        AutoRefreshManager.prepareRefresh(this.owner);
        AutoRefreshManager.getRefreshListener(this.owner).onAdRefresh();
    }
}
