/*
 * Offers three ways to create a search ad manager from the stored context, ad size and ad unit id:
 * through a client, through the factory's remote creator, or as a fallback. The fallback reports
 * the context under the "search" label and returns a NoOpAdManager.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzjo;

public final class SearchAdCreator extends AdManagerCreator {
    public final zzjo adSize;
    public final Context context;
    public final AdManagerFactory searchAdManagerFactory;
    public final String adUnitId;

    public SearchAdCreator(AdManagerFactory factory, Context context, zzjo adSize, String adUnitId) {
        this.searchAdManagerFactory = factory;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
    }

    @Override
    public final Object createFallback() {
        AdManagerFactory.reportFallback(this.context, "search");
        return new NoOpAdManager();
    }

    @Override
    public final Object createWithClient(AdManagerClient client) throws RemoteException {
        // The context is wrapped with RemoteObjectWrapper before it is handed to the client. The
        // size and unit id are passed as stored, along with a fixed numeric argument.
        return client.createSearchAdManager(RemoteObjectWrapper.wrap(this.context), this.adSize, this.adUnitId, 13000000);
    }

    @Override
    public final Object createRemotely() throws RemoteException {
        // Uses the factory's remote creator, passing null in the fourth position and a fixed final
        // argument.
        return AdManagerFactory.getRemoteCreator(this.searchAdManagerFactory).newAdManager(this.context, this.adSize, this.adUnitId, null, 3);
    }
}
