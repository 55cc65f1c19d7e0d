/*
 * Rebuilds a BundleHolder from a safe-parcel object. It reads the header to find where the object
 * ends, then walks field headers until that end.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a BundleHolder as BundleHolder.writeToParcel writes it: the bundle is field 2. */
final class BundleCreator implements Parcelable.Creator<BundleHolder> {
    @Override
    public final BundleHolder createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Only field 2 holds the bundle. Any other field is skipped by its header's size, so
            // fields it does not know don't break reading. If field 2 is absent, the holder gets a
            // null bundle.
            if (SafeParcelReader.getFieldId(header) == 2) {
                bundle = SafeParcelReader.createBundle(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails when the read position does not land exactly on the end from the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BundleHolder(bundle);
    }

    @Override
    public final BundleHolder[] newArray(int size) {
        return new BundleHolder[size];
    }
}
