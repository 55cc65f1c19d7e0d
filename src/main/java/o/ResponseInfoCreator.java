/*
 * Rebuilds a ResponseInfo from a SafeParcel-encoded parcel: field 1 is read as an int and field 2
 * as a string. Other ids are skipped, and an absent field keeps 0 or null.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResponseInfoCreator implements Parcelable.Creator {
    public final java.lang.Object[] newArray(int i) {
        return new ResponseInfo[i];
    }

    public final java.lang.Object createFromParcel(Parcel parcel) {
        int read = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        String str = null;
        while (parcel.dataPosition() < read) {
            int readInt = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readInt);
            // Nested checks choose the reader by field id; any id other than 1 or 2 is skipped by
            // its encoded size.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                } else {
                    str = SafeParcelReader.createString(parcel, readInt);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        // Throws unless reading stopped exactly at the object's end, before the object is
        // constructed.
        SafeParcelReader.ensureAtEnd(parcel, read);
        return new ResponseInfo(i, str);
    }
}
