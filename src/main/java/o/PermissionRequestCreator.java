/*
 * Rebuilds a PermissionRequest from a SafeParcelable parcel. It reads the object header to learn
 * where the object ends, then loops over field headers. Each known field id is stored into a
 * local, and unknown ids are skipped. Finally it checks that the parcel ended exactly there before
 * calling the constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link PermissionRequest} back from the fields 2 to 12 that it writes. */
final class PermissionRequestCreator implements Parcelable.Creator<PermissionRequest> {
    @Override
    public PermissionRequest createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's data stops; the loop reads fields until
        // dataPosition reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null, label = null, tag = null;
        PermissionScope scope = null;
        // Fields absent from the parcel keep these defaults: null for objects, 0 for longs and
        // false for enabled. A parcel without field 12, for example, yields a request whose
        // conditionThree is null.
        long expiry = 0, valueOne = 0, valueTwo = 0;
        boolean enabled = false;
        Condition conditionOne = null, conditionTwo = null, conditionThree = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // If an id appears twice, the later value overwrites the earlier one.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: name = SafeParcelReader.createString(parcel, header); break;
                case 3: label = SafeParcelReader.createString(parcel, header); break;
                case 4: scope = SafeParcelReader.createParcelable(parcel, header, PermissionScope.CREATOR); break;
                case 5: expiry = SafeParcelReader.readLong(parcel, header); break;
                case 6: enabled = SafeParcelReader.readBoolean(parcel, header); break;
                case 7: tag = SafeParcelReader.createString(parcel, header); break;
                case 8: conditionOne = SafeParcelReader.createParcelable(parcel, header, Condition.CREATOR); break;
                case 9: valueOne = SafeParcelReader.readLong(parcel, header); break;
                case 10: conditionTwo = SafeParcelReader.createParcelable(parcel, header, Condition.CREATOR); break;
                case 11: valueTwo = SafeParcelReader.readLong(parcel, header); break;
                case 12: conditionThree = SafeParcelReader.createParcelable(parcel, header, Condition.CREATOR); break;
                // Skipping moves past the unknown field's payload, so ids such as 1 or 13 are
                // passed over instead of ending the read.
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        // Throws if reading overran end or stopped short of it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments go in field-id order, 2 through 12.
        return new PermissionRequest(name, label, scope, expiry, enabled, tag, conditionOne, valueOne, conditionTwo, valueTwo, conditionThree);
    }

    @Override
    public PermissionRequest[] newArray(int size) {
        return new PermissionRequest[size];
    }
}
