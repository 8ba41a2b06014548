/*
 * Rebuilds a PlaceReport from a parcel. It reads fields by id until the end position given in the
 * object header, then checks that it stopped exactly there.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.places.PlaceReport;

public final class PlaceReportCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end offset of this object within the parcel and bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String placeId = null;
        int versionCode = 0;
        String tag = null;
        String source = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: {
                    versionCode = SafeParcelReader.readInt(parcel, header);
                }
                break;
                case 2: {
                    placeId = SafeParcelReader.createString(parcel, header);
                }
                break;
                case 3: {
                    tag = SafeParcelReader.createString(parcel, header);
                }
                break;
                case 4: {
                    source = SafeParcelReader.createString(parcel, header);
                }
                break;
                // Unknown field ids are skipped, so extra fields do not break reading.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Fields missing from the parcel keep their defaults, null for strings and 0 for the
        // version. The constructor takes the version first, unlike the wire order.
        return new PlaceReport(versionCode, placeId, tag, source);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed as PlaceReport, so callers can cast the result to that array type.
        return new PlaceReport[size];
    }
}
