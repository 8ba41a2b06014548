/*
 * Stand-in for a Google Mobile Ads internal: one call made on an ad's listeners.
 */
package unnamed;

import android.os.RemoteException;

public interface ListenerCall {

    void invoke(ListenerSet listeners) throws RemoteException;
}
