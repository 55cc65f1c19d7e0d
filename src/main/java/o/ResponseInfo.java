/*
 * Safe-parcels a code and its message. writeToParcel writes field 1, then field 2, inside one
 * object header, and ResponseInfoCreator rebuilds the object from those field ids.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A code and its message (fields 1 and 2), read back by {@link ResponseInfoCreator}. */
public final class ResponseInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ResponseInfoCreator();

    final int code;
    final String message;

    ResponseInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, code);
        // With writeNull false, a null message is left out of the parcel instead of being written
        // as a null marker.
        SafeParcelWriter.writeString(out, 2, message, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
