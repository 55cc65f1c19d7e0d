/*
 * Carries a condition across a Parcel in the safe-parcel format. writeToParcel frames its two
 * fields inside an object header, and CREATOR reads them back by field id in whatever order they
 * arrive.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A condition of a {@link PermissionRequest}: an event name and its parameters (fields 1 and 2). */
public final class Condition extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Condition> CREATOR = new Parcelable.Creator<Condition>() {
        @Override
        public Condition createFromParcel(Parcel parcel) {
            // validateObjectHeader returns the parcel position where this object ends, and the
            // loop reads field headers until it reaches that position.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String name = null;
            Bundle params = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                int fieldId = SafeParcelReader.getFieldId(header);
                if (fieldId == 1) {
                    name = SafeParcelReader.createString(parcel, header);
                } else if (fieldId == 2) {
                    params = SafeParcelReader.createBundle(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Throws if the reads did not stop exactly at the object's end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new Condition(name, params);
        }

        @Override
        public Condition[] newArray(int size) {
            return new Condition[size];
        }
    };

    final String name;
    final Bundle params;

    Condition(String name, Bundle params) {
        this.name = name;
        this.params = params;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        // With false, a null value is left out rather than written with a null marker, so the
        // reader keeps null for it.
        SafeParcelWriter.writeString(out, 1, name, false);
        SafeParcelWriter.writeBundle(out, 2, params, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
