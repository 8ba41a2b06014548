/*
 * Binder-style callback that receives one Message per call and may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.Message;
import android.os.RemoteException;

public interface MessageCallback extends IInterface {
    void onMessage(Message message) throws RemoteException;
}
