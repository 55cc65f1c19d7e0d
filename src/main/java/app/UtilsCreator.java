package app;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class UtilsCreator implements Parcelable.Creator {
    @Override
    public final java.lang.Object createFromParcel(final Parcel parcel) {
        // Fields are read until the returned end position, in any order; a repeated id keeps the
        // last value.
        final int end = ParcelReader.validateHeader(parcel);
        // Absent fields leave s empty and the list and PendingIntent null.
        String s = "";
        PendingIntent pendingIntent = null;
        ArrayList<String> strings = null;
        while (parcel.dataPosition() < end) {
            final int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1: {
                    strings = ParcelReader.readStringList(parcel, header);
                    break;
                }
                case 2: {
                    pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                }
                case 3: {
                    s = ParcelReader.readString(parcel, header);
                    break;
                }
                default: {
                    // Unknown ids are skipped rather than failing.
                    ParcelReader.skipField(parcel, header);
                    break;
                }
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new Utils(strings, pendingIntent, s);
    }

    public final java.lang.Object[] newArray(final int n) {
        return new Utils[n];
    }
}
