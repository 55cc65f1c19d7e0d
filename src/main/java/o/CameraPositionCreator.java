package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraPositionCreator implements Parcelable.Creator {
    public final java.lang.Object[] newArray(int i) {
        return new CameraPosition[i];
    }

    /**
     * Unknown field ids are skipped rather than rejected. A missing target stays null and missing
     * floats stay 0.
     */
    public final java.lang.Object createFromParcel(Parcel parcel) {
        int read = ParcelReader.readObjectEnd(parcel);
        LatLng latLng = null;
        float f = 0.0f;
        float f2 = 0.0f;
        float f3 = 0.0f;
        while (parcel.dataPosition() < read) {
            int readInt = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(readInt)) {
                case 2:
                    latLng = ParcelReader.readParcelable(parcel, readInt, LatLng.CREATOR);
                    break;
                case 3:
                    f3 = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 4:
                    f2 = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 5:
                    f = ParcelReader.readFloat(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, read);
        // Fields 3, 4 and 5 go to the constructor in that order. The local names run in reverse,
        // so f3 comes first.
        return new CameraPosition(latLng, f3, f2, f);
    }
}
