/*
 * Rebuilds a CallRecord from a safe-parcel. It reads the object header to find where the record
 * ends, then reads one field header after another up to that position. Each known field id fills
 * its local, and the constructor gets them all at the end.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a CallRecord as CallRecord.writeToParcel writes it: fields 2 to 5. */
final class StateCreator implements Parcelable.Creator<CallRecord> {
    @Override
    public final CallRecord createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        BundleHolder params = null;
        String origin = null;
        long timestamp = 0;
        // Fields may come in any order; each one is found by the id in its own header.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: name = SafeParcelReader.createString(parcel, header); break;
                case 3: params = SafeParcelReader.createParcelable(parcel, header, BundleHolder.CREATOR); break;
                case 4: origin = SafeParcelReader.createString(parcel, header); break;
                case 5: timestamp = SafeParcelReader.readLong(parcel, header); break;
                // An unknown id is skipped. A field that never appears keeps its null or zero
                // default.
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at the end the object header gave.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CallRecord(name, params, origin, timestamp);
    }

    @Override
    public final CallRecord[] newArray(int size) {
        return new CallRecord[size];
    }
}
