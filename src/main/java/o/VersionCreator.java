/*
 * Rebuilds a Feature from a safe-parcelable Parcel. Field 1 is read as a string, field 2 as an int
 * and field 3 as a long, and unknown field ids are skipped. Reading stops at the end offset
 * returned by the header check. newArray supplies typed Feature arrays.
 */
package o;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionCreator implements Parcelable.Creator {
    @Override
    public final java.lang.Object[] newArray(int size) {
        return new Feature[size];
    }

    @Override
    public final java.lang.Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults (-1, 0 and null) are kept for any field absent from the parcel.
        long playTime = -1;
        int sdkTarget = 0;
        String libName = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    libName = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    sdkTarget = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    playTime = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Ensures reading stopped exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new Feature(libName, sdkTarget, playTime);
    }
}
