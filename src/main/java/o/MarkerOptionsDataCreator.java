/*
 * Rebuilds a MarkerOptionsData from a safe-parcel object. It takes the object's end position from
 * the header, then reads field after field until that point and stores each value by its id. Every
 * local starts at a default, so any field the parcel lacks keeps that default when all values go
 * to the package-private constructor at once. Ids and types mirror
 * MarkerOptionsData.writeToParcel.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MarkerOptionsDataCreator implements Parcelable.Creator {
    @Override
    public final java.lang.Object createFromParcel(final Parcel parcelToRead) {
        // Returns the position where this object's data ends, computed from the header's start and
        // recorded length. The loop and ensureAtEnd both bound on it.
        int objectHeader = SafeParcelReader.validateObjectHeader(parcelToRead);
        LatLng latLng = null;
        String title = null;
        String snippet = null;
        IBinder binder = null;
        // Several of these differ from the field defaults in MarkerOptionsData. For example,
        // anchorU is 0 here but 0.5 there, so a missing field 6 yields 0.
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
        // Stops at the object's end rather than the parcel's end, so data written after this
        // object is left for the caller.
        while (parcelToRead.dataPosition() < objectHeader) {
            // The header packs the field id with the value's size. Each read or skip call uses
            // that size to advance past exactly one field.
            int headerLength = SafeParcelReader.readHeader(parcelToRead);
            switch (SafeParcelReader.getFieldId(headerLength)) {
                case 2:
                    latLng = SafeParcelReader.createParcelable(parcelToRead, headerLength, LatLng.CREATOR);
                    continue;
                case 3:
                    title = SafeParcelReader.createString(parcelToRead, headerLength);
                    continue;
                case 4:
                    snippet = SafeParcelReader.createString(parcelToRead, headerLength);
                    continue;
                case 5:
                    binder = SafeParcelReader.readIBinder(parcelToRead, headerLength);
                    continue;
                case 6:
                    anchorU = SafeParcelReader.readFloat(parcelToRead, headerLength);
                    continue;
                case 7:
                    anchorV = SafeParcelReader.readFloat(parcelToRead, headerLength);
                    continue;
                case 8:
                    flat = SafeParcelReader.readBoolean(parcelToRead, headerLength);
                    continue;
                case 9:
                    visible = SafeParcelReader.readBoolean(parcelToRead, headerLength);
                    continue;
                case 10:
                    draggable = SafeParcelReader.readBoolean(parcelToRead, headerLength);
                    continue;
                case 11:
                    infoWindowAnchorU = SafeParcelReader.readFloat(parcelToRead, headerLength);
                    continue;
                case 12:
                    infoWindowAnchorV = SafeParcelReader.readFloat(parcelToRead, headerLength);
                    continue;
                case 13:
                    rotation = SafeParcelReader.readFloat(parcelToRead, headerLength);
                    continue;
                case 14:
                    alpha = SafeParcelReader.readFloat(parcelToRead, headerLength);
                    continue;
                case 15:
                    zIndex = SafeParcelReader.readFloat(parcelToRead, headerLength);
                    continue;
                default:
                    // Skipping by the header's size keeps later fields aligned, so a parcel
                    // carrying ids beyond 15 still reads its known fields.
                    SafeParcelReader.skipUnknownField(parcelToRead, headerLength);
                    continue;
            }
        }
        // This must follow the loop and use the same end position that validateObjectHeader returned.
        SafeParcelReader.ensureAtEnd(parcelToRead, objectHeader);
        // The icon is passed as a raw binder; the constructor wraps it or leaves the icon null.
        return new MarkerOptionsData(latLng, title, snippet, binder, anchorU, anchorV, flat, visible, draggable, infoWindowAnchorU, infoWindowAnchorV, rotation, alpha, zIndex);
    }

    @Override
    public final java.lang.Object[] newArray(final int size) {
        // Backs Parcelable array creation; the array's elements start as null.
        return new MarkerOptionsData[size];
    }
}
