/*
 * Stand-in for Google Mobile Ads' unconfirmed-click listener interface (renamed in this app).
 */
package unnamed;

import android.os.RemoteException;

public interface UnconfirmedClickListener {
    void onUnconfirmedClickReceived(String value) throws RemoteException;

    void onUnconfirmedClickCancelled() throws RemoteException;
}
