package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusResultCreator implements Parcelable.Creator {
    @Override
    public final java.lang.Object createFromParcel(Parcel parcel) {
        // end marks where this object's fields stop.
        int end = ParcelReader.validateHeader(parcel);
        com.google.android.gms.common.api.Status status = null;
        ResultDetails details = null;
        while (parcel.dataPosition() < end) {
            int i = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(i);
            // Field 1 is the status and field 2 the details. Unknown fields are skipped, and
            // missing ones stay null.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    ParcelReader.skipField(parcel, i);
                } else {
                    details = ParcelReader.createParcelable(parcel, i, ResultDetails.CREATOR);
                }
            } else {
                status = ParcelReader.createParcelable(parcel, i, com.google.android.gms.common.api.Status.CREATOR);
            }
        }
        // This fails if reading did not stop exactly at end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new StatusResult(status, details);
    }

    @Override
    public final java.lang.Object[] newArray(int i) {
        return new StatusResult[i];
    }
}
