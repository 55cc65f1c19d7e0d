/*
 * Writes a location request to a Parcel in the SafeParcelable layout: a header, then the id list,
 * PendingIntent and tag under field ids 1, 2 and 3.
 */
package app;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

/** A location request's parcel: the ids it names (field 1), its PendingIntent (2) and its tag (3). */
public final class Utils implements Parcelable {
    public static final Parcelable.Creator<Utils> CREATOR = new UtilsCreator();

    final ArrayList<String> ids;
    final PendingIntent pendingIntent;
    final String tag;

    Utils(ArrayList<String> ids, PendingIntent pendingIntent, String tag) {
        this.ids = ids;
        this.pendingIntent = pendingIntent;
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The returned start lets finishObjectHeader fill in the object's length at the end; with
        // a last argument of false, a null field is left out rather than written as null.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeStringList(parcel, 1, ids, false);
        SafeParcelWriter.writeParcelable(parcel, 2, pendingIntent, flags, false);
        SafeParcelWriter.writeString(parcel, 3, tag, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
