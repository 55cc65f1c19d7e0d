package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes and reads a nullable Parcelable, flagged by a leading int (0 for null, 1 for present).
 */
final class ParcelCodec {
    static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
