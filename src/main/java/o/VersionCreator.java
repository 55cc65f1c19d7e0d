package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionCreator implements Parcelable.Creator {
    @Override
    public final java.lang.Object[] newArray(int size) {
        // Typed as Version[], so callers can cast the result.
        return new Version[size];
    }

    /**
     * Reads fields by id until the end position given by the header. Unknown ids are skipped.
     * Absent fields keep their defaults: name null, sdkTarget 0, playTime -1.
     */
    @Override
    public final java.lang.Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelFieldReader.validateObjectHeader(parcel);
        long playTime = -1;
        int sdkTarget = 0;
        String libName = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = ParcelFieldReader.readHeader(parcel);
            switch (ParcelFieldReader.getFieldId(header)) {
                case 1:
                    libName = ParcelFieldReader.createString(parcel, header);
                    break;
                case 2:
                    sdkTarget = ParcelFieldReader.readInt(parcel, header);
                    break;
                case 3:
                    playTime = ParcelFieldReader.readLong(parcel, header);
                    break;
                default:
                    ParcelFieldReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped at the declared object end.
        ParcelFieldReader.ensureAtEnd(parcel, validateObjectHeader);
        return new Version(libName, sdkTarget, playTime);
    }
}
