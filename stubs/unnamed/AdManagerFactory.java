/*
 * Stand-in for Google Mobile Ads' ad manager factory (renamed in this app): no remote ads module is
 * present, so remote creation fails and callers fall back.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzjo;

public class AdManagerFactory {
    /** Creates ad managers in the remote ads module. */
    public static class RemoteCreator {
        public Object newAdManager(Context context, zzjo adSize, String adUnitId, Object adapterCreator, int type) throws RemoteException {
            throw new RemoteException("no remote ads module");
        }
    }

    public final RemoteCreator remoteCreator = new RemoteCreator();

    public static RemoteCreator getRemoteCreator(AdManagerFactory factory) {
        return factory.remoteCreator;
    }

    public static void reportFallback(Context context, String kind) {
        AdLog.d(AdLog.TAG, "ad manager fallback: " + kind);
    }
}
