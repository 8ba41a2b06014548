/*
 * Stand-in for Play services' one-way binder proxy base (renamed in this app): parcels carry the
 * interface token and go to the remote binder, a reply is read for errors only.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteInterfaceProxy extends RemoteProxy {

    public RemoteInterfaceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public final void sendTransaction(int code, Parcel data) throws RemoteException {
        transactNoReply(code, data);
    }
}
