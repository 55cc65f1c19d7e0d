/*
 * Rebuilds a ResultBundle from a safe-parcel: it reads tagged fields until the object's end,
 * taking a Bundle from field 1 and a Feature array from field 2.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class HttpsURLConnectionImpl implements Parcelable.Creator {
    @Override
    public final ResultBundle[] newArray(int size) {
        return new ResultBundle[size];
    }

    @Override
    public final ResultBundle createFromParcel(Parcel parcel) {
        // validateObjectHeader gives the end position of this object. Fields are read until the parcel reaches
        // it.
        int length = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        Feature[] versions = null;

        // Fields may come in any order; an absent field leaves its value null in the ResultBundle.
        while (parcel.dataPosition() < length) {
            int position = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(position)) {
                case 1:
                    bundle = SafeParcelReader.createBundle(parcel, position);
                    break;
                case 2:
                    versions = SafeParcelReader.createTypedArray(parcel, position, Feature.CREATOR);
                    break;
                // Unknown field ids are skipped by their encoded size, so extra fields do not stop
                // parsing.
                default:
                    SafeParcelReader.skipUnknownField(parcel, position);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end before building the result.
        SafeParcelReader.ensureAtEnd(parcel, length);
        return new ResultBundle(bundle, versions);
    }
}
