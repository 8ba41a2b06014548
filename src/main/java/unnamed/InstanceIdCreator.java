/*
 * Rebuilds zzl objects from a parcel by reading a strong binder and wrapping it, returning null
 * when the parcel holds a null binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.iid.zzl;

public final class InstanceIdCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        return (binder != null) ? new zzl(binder) : null;
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzl[size];
    }
}
