/*
 * Rebuilds an AttributeParcel from a safe-parcel Parcel. It reads the object header to find where
 * the object ends, then reads field headers until that point. Each known field id, 1 to 8, fills
 * its local value, and any other id is skipped. It then checks that reading stopped exactly at the
 * end. newArray gives typed arrays of the same class.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class DirCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final java.lang.Object[] newArray(int i) {
        return new AttributeParcel[i];
    }

    @Override // android.os.Parcelable.Creator
    public final java.lang.Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        Long l = null;
        java.lang.Float f = null;
        String str2 = null;
        String str3 = null;
        java.lang.Double d = null;
        // A field missing from the parcel keeps its default: 0 for the int and long, and null for
        // the boxed and string values.
        int i = 0;
        long j = 0;
        // Fields may come in any order. If an id appears twice, the later value overwrites the
        // earlier one.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    j = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    l = SafeParcelReader.readLongObject(parcel, header);
                    break;
                case 5:
                    f = SafeParcelReader.readFloatObject(parcel, header);
                    break;
                case 6:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    str3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    d = SafeParcelReader.readDoubleObject(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their size, so the loop stays aligned on the next
                    // header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the read position is not at the end taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments are passed in field-id order, from 1 through 8.
        return new AttributeParcel(i, str, j, l, f, str2, str3, d);
    }
}
