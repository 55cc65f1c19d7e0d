/*
 * Rebuilds a LegacyIntParcelable from a SafeParcel-encoded object: it walks field headers up to
 * the object's end, keeps field 1 as the value, skips every other field, then checks the parcel
 * stopped exactly at that end.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a LegacyIntParcelable back: field 1 holds its value; other fields are skipped. */
final class LegacyIntParcelableCreator implements Parcelable.Creator<LegacyIntParcelable> {
    @Override
    public LegacyIntParcelable createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays 0 when field 1 is absent; if field 1 appears twice, the later one wins.
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) {
                value = SafeParcelReader.readInt(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LegacyIntParcelable(value);
    }

    @Override
    public LegacyIntParcelable[] newArray(int size) {
        return new LegacyIntParcelable[size];
    }
}
