/*
 * A Play services result carrying a version, a result code and an optional resolution intent.
 * getStatus maps the code to a Status, and writeToParcel writes the three fields in id order for
 * ResultCreator to read back.
 */
package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A result code with the intent that resolves it (fields 1 to 3), read back by
 * {@link ResultCreator}; code 0 is success.
 */
public final class ResultData extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator CREATOR = new ResultCreator();

    final int version;
    final int code;
    final Intent resolution;

    ResultData(int version, int code, Intent resolution) {
        this.version = version;
        this.code = code;
        this.resolution = resolution;
    }

    @Override
    public Status getStatus() {
        // Only code 0 is success; any other code, for example 1, maps to RESULT_CANCELED.
        return code == 0 ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, version);
        SafeParcelWriter.writeInt(out, 2, code);
        // A null resolution is left out of the parcel because writeNull is false.
        SafeParcelWriter.writeParcelable(out, 3, resolution, flags, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
