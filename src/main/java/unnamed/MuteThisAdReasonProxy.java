/*
 * A Binder proxy for the named remote interface. getReasonText sends transaction 1 with the base
 * class's request parcel and reads one string from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MuteThisAdReasonProxy extends RemoteProxy implements MuteReason {
    public MuteThisAdReasonProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason");
    }

    @Override
    public final String getReasonText() throws RemoteException {
        Parcel reply = this.transactForReply(1, this.obtainData());
        // The string is read before recycle, because a parcel must not be read after it is
        // returned to the pool.
        String reason = reply.readString();
        reply.recycle();
        return reason;
    }
}
