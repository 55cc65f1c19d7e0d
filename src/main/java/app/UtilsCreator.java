/*
 * Rebuilds Utils objects from a Parcel in the SafeParcelable layout. The object header gives the
 * end position, and fields are then read by id until that position. newArray supplies typed
 * arrays.
 */
package app;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class UtilsCreator implements Parcelable.Creator {
    @Override
    public final java.lang.Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        // If a field is absent its default stays: an empty string, a null intent or a null list.
        String s = "";
        PendingIntent pendingIntent = null;
        ArrayList<String> strings = null;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: {
                    strings = SafeParcelReader.createStringList(parcel, header);
                    break;
                }
                case 2: {
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                }
                case 3: {
                    s = SafeParcelReader.createString(parcel, header);
                    break;
                }
                default: {
                    // Unknown field ids are skipped, so extra fields do not stop the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }
        // This checks that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments are passed in field-id order: 1 list, 2 intent, 3 string.
        return new Utils(strings, pendingIntent, s);
    }

    public final java.lang.Object[] newArray(final int n) {
        return new Utils[n];
    }
}
