/*
 * Rebuilds a getUTF8 from a SafeParcel-formatted Parcel. validateObjectHeader gives the end
 * offset, and the loop reads field headers until that offset. Field 1 becomes a Status through
 * Status.CREATOR, and every other field is skipped. ensureAtEnd then checks the final position,
 * and the result is wrapped. newArray supplies the typed array that Parcelable.Creator requires.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusParcelCreator implements Parcelable.Creator {
    @Override
    public final java.lang.Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Only headers of field 1 fill status. If none appears,
            // status stays null and is still wrapped.
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // If field 1 appears twice, the later value overwrites the earlier one.
                status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
            }
        }
        // Confirms the loop stopped exactly at the end offset before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new getUTF8(status);
    }

    @Override // android.os.Parcelable.Creator
    public final java.lang.Object[] newArray(int i) {
        return new getUTF8[i];
    }
}
