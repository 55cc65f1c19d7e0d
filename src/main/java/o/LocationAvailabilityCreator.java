/*
 * Rebuilds a com.google.android.gms.location.LocationAvailability from a parcel in SafeParcelable
 * layout. createFromParcel reads the object header to learn where the object ends, then walks the
 * field headers, keeping each known field id in a local and skipping the rest. It checks that the
 * parcel position landed exactly on that end before calling the constructor. newArray supplies
 * typed arrays for the Parcelable.Creator contract.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import o.getUpperBounds;

public final class LocationAvailabilityCreator implements Parcelable.Creator {

    @Override
    public final java.lang.Object createFromParcel(Parcel parcel) {
        // The returned value is the absolute data position where this object's bytes stop, and the
        // loop below reads until it reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long longValue = 0;
        getUpperBounds[] entries = null;
        // These defaults stand for absent fields: statusCode 1000, both statuses 1, the long 0 and
        // entries null.
        int statusCode = 1000;
        int firstStatus = 1;
        int secondStatus = 1;
        while (parcel.dataPosition() < end) {
            // The full header is kept because each read call needs it to know the field's size,
            // while getFieldId only extracts the id for the switch.
            int fieldId = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldId)) {
                case 1:
                    firstStatus = SafeParcelReader.readInt(parcel, fieldId);
                    break;
                case 2:
                    secondStatus = SafeParcelReader.readInt(parcel, fieldId);
                    break;
                case 3:
                    longValue = SafeParcelReader.readLong(parcel, fieldId);
                    break;
                case 4:
                    statusCode = SafeParcelReader.readInt(parcel, fieldId);
                    break;
                case 5:
                    entries = (getUpperBounds[]) SafeParcelReader.createTypedArray(parcel, fieldId, getUpperBounds.CREATOR);
                    break;
                default:
                    // Skipping advances past the field's bytes, so a parcel carrying extra field
                    // ids still parses and the loop keeps moving forward.
                    SafeParcelReader.skipUnknownField(parcel, fieldId);
                    break;
            }
        }
        // Fails if the fields read did not end exactly at the header's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order differs from the field ids: field 4 goes first, then fields 1, 2, 3
        // and 5. A parcel holding only field 4 = 0 yields (0, 1, 1, 0, null).
        return new com.google.android.gms.location.LocationAvailability(statusCode, firstStatus, secondStatus, longValue, entries);
    }

    @Override
    public final java.lang.Object[] newArray(int size) {
        return new com.google.android.gms.location.LocationAvailability[size];
    }
}
