/*
 * Rebuilds a StreetViewPanoramaCamera from a SafeParcel-format Parcel, reading tagged float fields
 * until the object's end position.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public final class StreetViewPanoramaCameraCreator implements Parcelable.Creator<StreetViewPanoramaCamera> {
    @Override
    public final StreetViewPanoramaCamera[] newArray(int size) {
        return new StreetViewPanoramaCamera[size];
    }

    @Override
    public final StreetViewPanoramaCamera createFromParcel(Parcel parcel) {
        // Gives the position where this object's data ends; the loop reads field headers until it
        // is reached.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel stay 0.
        float bearing = 0.0f;
        float tilt = 0.0f;
        float zoom = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Field 2 is zoom, 3 is tilt and 4 is bearing. Unknown ids are skipped, so field order
            // does not matter.
            switch (SafeParcelReader.getFieldId(header)) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
                case 4: {
                    bearing = SafeParcelReader.readFloat(parcel, header);
                    break;
                }
                case 3: {
                    tilt = SafeParcelReader.readFloat(parcel, header);
                    break;
                }
                case 2: {
                    zoom = SafeParcelReader.readFloat(parcel, header);
                }
            }
        }
        // Confirms that reading stopped exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes zoom, tilt, bearing in that order.
        return new StreetViewPanoramaCamera(zoom, tilt, bearing);
    }
}
