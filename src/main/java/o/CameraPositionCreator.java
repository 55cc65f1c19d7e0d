/*
 * Rebuilds a CameraPosition from a SafeParcel-encoded parcel by reading tagged fields up to the
 * object's end offset and then calling the constructor. newArray supplies the typed array that the
 * Parcelable machinery asks for.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraPositionCreator implements Parcelable.Creator {
    public final java.lang.Object[] newArray(int i) {
        return new CameraPosition[i];
    }

    public final java.lang.Object createFromParcel(Parcel parcel) {
        // Returns the absolute end position of this object's payload, and the loop below stops
        // there.
        int read = SafeParcelReader.validateObjectHeader(parcel);
        LatLng latLng = null;
        float f = 0.0f;
        float f2 = 0.0f;
        float f3 = 0.0f;
        while (parcel.dataPosition() < read) {
            int readInt = SafeParcelReader.readHeader(parcel);
            // Field ids map to constructor slots: 3 is zoom, 4 is tilt and 5 is bearing, so f3, f2
            // and f are passed in that order.
            switch (SafeParcelReader.getFieldId(readInt)) {
                case 2:
                    latLng = SafeParcelReader.createParcelable(parcel, readInt, LatLng.CREATOR);
                    break;
                case 3:
                    f3 = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case 4:
                    f2 = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case 5:
                    f = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                default:
                    // Unrecognised ids are skipped by their encoded length, so parcels carrying
                    // extra fields still parse.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws unless reading stopped exactly at the end offset. A field that never appeared
        // keeps its default: null for the target, or 0.0f for a float.
        SafeParcelReader.ensureAtEnd(parcel, read);
        return new CameraPosition(latLng, f3, f2, f);
    }
}
