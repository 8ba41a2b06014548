/*
 * Stand-in for Google Mobile Ads' ad manager creator base (renamed in this app): tries the remote
 * module, then the in-process client, then the fallback.
 */
package unnamed;

import android.os.RemoteException;

public abstract class AdManagerCreator {
    public abstract Object createFallback();

    public abstract Object createWithClient(AdManagerClient client) throws RemoteException;

    public abstract Object createRemotely() throws RemoteException;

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
