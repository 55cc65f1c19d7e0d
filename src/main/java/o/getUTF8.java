/*
 * Wraps a Play services Status as a parcelable Result. writeToParcel frames the status inside a
 * safe-parcelable object header, so the static CREATOR can rebuild an instance from the parcel.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A result that carries only its status (field 1), read back by {@link StatusParcelCreator}. */
public final class getUTF8 extends AbstractSafeParcelable implements Result {
    /**
     * Android's Parcelable mechanism finds the creator by this exact field name, so it must stay
     * public and static.
     */
    public static final Parcelable.Creator CREATOR = new StatusParcelCreator();

    private final Status status;

    getUTF8(Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader returns the header's position, and finishObjectHeader patches in the
        // object's length after the fields. Keep both calls paired and in this order.
        int header = SafeParcelWriter.beginObjectHeader(out);
        // The final false means a null status writes nothing, rather than a null marker.
        SafeParcelWriter.writeParcelable(out, 1, status, flags, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
