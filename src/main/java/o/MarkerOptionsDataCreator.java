package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.maps.model.LatLng;

/**
 * Rebuilds MarkerOptionsData from the field-tagged form written by writeToParcel. Fields may
 * arrive in any order.
 */
public final class MarkerOptionsDataCreator implements Parcelable.Creator {
    @Override
    public final java.lang.Object createFromParcel(final Parcel parcelToRead) {
        // The returned value is the object's end position, and fields are read until the data
        // position reaches it.
        int objectHeader = ParcelReader.readHeader(parcelToRead);
        LatLng latLng = null;
        String title = null;
        String snippet = null;
        IBinder binder = null;
        // These starting values are kept only when the parcel lacks that field id.
        float anchorU = 0.0f;
        float anchorV = 0.0f;
        boolean flat = false;
        boolean visible = false;
        boolean draggable = false;
        float infoWindowAnchorU = 0.0f;
        float infoWindowAnchorV = 0.5f;
        float rotation = 0.0f;
        float alpha = 1.0f;
        float zIndex = 0.0f;
        while (parcelToRead.dataPosition() < objectHeader) {
            // The tag holds the field id and is passed back to whichever reader handles that id.
            int headerLength = ParcelReader.readTag(parcelToRead);
            switch (ParcelReader.getFieldId(headerLength)) {
                case 2:
                    latLng = ParcelReader.<LatLng>readParcelable(parcelToRead, headerLength, LatLng.CREATOR);
                    continue;
                case 3:
                    title = ParcelReader.readString(parcelToRead, headerLength);
                    continue;
                case 4:
                    snippet = ParcelReader.readString(parcelToRead, headerLength);
                    continue;
                case 5:
                    binder = ParcelReader.readBinder(parcelToRead, headerLength);
                    continue;
                case 6:
                    anchorU = ParcelReader.readFloat(parcelToRead, headerLength);
                    continue;
                case 7:
                    anchorV = ParcelReader.readFloat(parcelToRead, headerLength);
                    continue;
                case 8:
                    flat = ParcelReader.readBoolean(parcelToRead, headerLength);
                    continue;
                case 9:
                    visible = ParcelReader.readBoolean(parcelToRead, headerLength);
                    continue;
                case 10:
                    draggable = ParcelReader.readBoolean(parcelToRead, headerLength);
                    continue;
                case 11:
                    infoWindowAnchorU = ParcelReader.readFloat(parcelToRead, headerLength);
                    continue;
                case 12:
                    infoWindowAnchorV = ParcelReader.readFloat(parcelToRead, headerLength);
                    continue;
                case 13:
                    rotation = ParcelReader.readFloat(parcelToRead, headerLength);
                    continue;
                case 14:
                    alpha = ParcelReader.readFloat(parcelToRead, headerLength);
                    continue;
                case 15:
                    zIndex = ParcelReader.readFloat(parcelToRead, headerLength);
                    continue;
                default:
                    // Unknown ids are skipped rather than rejected, so parcels carrying extra
                    // fields still read. Skipping also keeps the position aligned for the next
                    // tag.
                    ParcelReader.skipUnknownField(parcelToRead, headerLength);
                    continue;
            }
        }
        // This must follow the loop and use the same end position that readHeader returned.
        ParcelReader.finishHeader(parcelToRead, objectHeader);
        // A null binder here yields a marker with no icon.
        return new MarkerOptionsData(latLng, title, snippet, binder, anchorU, anchorV, flat, visible, draggable, infoWindowAnchorU, infoWindowAnchorV, rotation, alpha, zIndex);
    }

    @Override
    public final java.lang.Object[] newArray(final int size) {
        return new MarkerOptionsData[size];
    }
}
