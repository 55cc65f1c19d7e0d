/*
 * Rebuilds a StatusResult from a SafeParcel-encoded Parcel. It reads the object header to find the
 * end position, then walks field headers up to that end. Field 1 is read as a Status, field 2 as
 * ResultDetails, and any other id is skipped, so newer writers with extra fields still parse.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusResultCreator implements Parcelable.Creator {
    @Override
    public final java.lang.Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel stays null and is passed to the constructor as null.
        com.google.android.gms.common.api.Status status = null;
        ResultDetails details = null;
        while (parcel.dataPosition() < end) {
            int i = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(i);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, i);
                } else {
                    // If field 2 repeats, the last occurrence wins, because each read overwrites
                    // the variable; field 1 behaves the same way.
                    details = SafeParcelReader.createParcelable(parcel, i, ResultDetails.CREATOR);
                }
            } else {
                status = SafeParcelReader.createParcelable(parcel, i, com.google.android.gms.common.api.Status.CREATOR);
            }
        }
        // ensureAtEnd throws when reading did not stop exactly at the end position from the
        // header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StatusResult(status, details);
    }

    @Override
    public final java.lang.Object[] newArray(int i) {
        // Supports array unmarshalling: returns a StatusResult array of the requested size with
        // all elements null.
        return new StatusResult[i];
    }
}
