/*
 * A Binder proxy for the named remote listener interface that sends transactions without reading a
 * reply. Code 1 carries a string for a received click, and code 2 carries no payload for a
 * cancellation.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class UnconfirmedClickProxy extends RemoteProxy implements UnconfirmedClickListener {
    public UnconfirmedClickProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
    }

    @Override
    public final void onUnconfirmedClickReceived(String value) throws RemoteException {
        Parcel data = this.obtainData();
        // The string is written after obtainData has prepared the parcel, so it follows whatever
        // that method already wrote.
        data.writeString(value);
        this.transactNoReply(1, data);
    }

    @Override
    public final void onUnconfirmedClickCancelled() throws RemoteException {
        this.transactNoReply(2, this.obtainData());
    }
}
