package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.quameza.security.manager.junk.type.TempLogJunks;

/**
 * Rebuilds TempLogJunks from a parcel.
 */
public class TempLogJunksCreator implements Parcelable.Creator<TempLogJunks> {

    @Override
    public TempLogJunks createFromParcel(Parcel source) {
        return new TempLogJunks(source, this);
    }

    @Override
    public TempLogJunks[] newArray(int size) {
        // An array of nulls of the requested size, which the Parcelable framework fills.
        return new TempLogJunks[size];
    }
}
