/*
 * Stand-in for Google Mobile Ads' "mute this ad" reason interface (renamed in this app).
 */
package unnamed;

import android.os.RemoteException;

public interface MuteReason {
    String getReasonText() throws RemoteException;
}
