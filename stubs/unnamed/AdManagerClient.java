/*
 * Stand-in for Google Mobile Ads' in-process ad manager client (renamed in this app): there is no ads
 * module here, so the ad managers it makes are empty.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzjo;

public class AdManagerClient {
    public Object createSearchAdManager(RemoteObjectWrapper context, zzjo adSize, String adUnitId, int version) throws RemoteException {
        return new NoOpAdManager();
    }
}
