/*
 * Wraps a single name for a PermissionRequest and moves it across a parcel in SafeParcelable form.
 * writeToParcel opens an object header, writes the name as field 1 and closes the header. CREATOR
 * reverses that, reading fields until the recorded end.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** The scope of a {@link PermissionRequest}: its name (field 1). */
public final class PermissionScope extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PermissionScope> CREATOR = new Parcelable.Creator<PermissionScope>() {
        @Override
        public PermissionScope createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String name = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                // Only field 1 is kept and any other id is skipped, so a parcel without field 1
                // gives a scope whose name is null.
                if (SafeParcelReader.getFieldId(header) == 1) {
                    name = SafeParcelReader.createString(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new PermissionScope(name);
        }

        @Override
        public PermissionScope[] newArray(int size) {
            return new PermissionScope[size];
        }
    };

    final String name;

    PermissionScope(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        // The false flag means a null name writes no field at all, which the reader then sees as a
        // missing field 1.
        SafeParcelWriter.writeString(out, 1, name, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
