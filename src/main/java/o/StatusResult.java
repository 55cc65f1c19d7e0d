/*
 * Carries a Status with its ResultDetails as a safe-parcelable result. writeToParcel writes the
 * status as field 1 and the details as field 2 inside one object header.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A status with its details (fields 1 and 2), read back by {@link StatusResultCreator}. */
public final class StatusResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator CREATOR = new StatusResultCreator();

    private final Status status;
    final ResultDetails details;

    StatusResult(Status status, ResultDetails details) {
        this.status = status;
        this.details = details;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The returned position is kept so that finishObjectHeader can record the object's size
        // once both fields are written.
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeParcelable(out, 1, status, flags, false);
        // With false as the last argument, a null value writes no field, so the reader finds it
        // absent.
        SafeParcelWriter.writeParcelable(out, 2, details, flags, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
