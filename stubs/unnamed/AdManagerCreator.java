/*
 * Stand-in for a Google Mobile Ads internal (renamed in this app): the creator of ad managers, one of
 * the client singletons. It tries the remote module, then the in-process client, then the fallback;
 * the base makes only the empty fallback.
 */
package unnamed;

import android.os.RemoteException;

public class AdManagerCreator {
    public Object createFallback() {
        return new NoOpAdManager();
    }

    public Object createWithClient(AdManagerClient client) throws RemoteException {
        throw new RemoteException("no in-process ad manager");
    }

    public Object createRemotely() throws RemoteException {
        throw new RemoteException("no remote ads module");
    }

    public final Object create(AdManagerClient client) {
        try {
            return createRemotely();
        } catch (RemoteException remoteFailed) {
            try {
                if (client != null) {
                    return createWithClient(client);
                }
            } catch (RemoteException clientFailed) {
                // falls back below
            }
        }
        return createFallback();
    }
}
