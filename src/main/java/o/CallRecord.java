/*
 * Holds one named call with its parameters, origin and time, and writes it to a Parcel as a
 * SafeParcelable. The second constructor reuses another record's name, params and origin and only
 * swaps in a new timestamp. toString prints every field except the timestamp.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CallRecord extends AbstractSafeParcelable {
    public final String name;
    public final BundleHolder params;
    public final String origin;
    public final long timestamp;

    public CallRecord(String name, BundleHolder params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    /**
     * Shares the other record's field references rather than copying them, so both records hold
     * the same params object.
     */
    CallRecord(CallRecord other, long timestamp) {
        Checks.checkNotNull(other);
        this.name = other.name;
        this.params = other.params;
        this.origin = other.origin;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        String origin = this.origin;
        String name = this.name;
        String params = String.valueOf(this.params);
        // 21 is the length of the three labels "origin=", ",name=" and ",params=" (7 + 6 + 8); the
        // lengths of the three values are added to it to size the builder.
        return new StringBuilder(
                String.valueOf(origin).length() + 21 + String.valueOf(name).length() + String.valueOf(params).length())
                .append("origin=").append(origin).append(",name=").append(name).append(",params=")
                .append(params).toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        // Field ids 2 to 5 carry name, params, origin and timestamp in that order, and a reader
        // matches fields by these ids.
        SafeParcelWriter.writeString(dest, 2, this.name, false);
        SafeParcelWriter.writeParcelable(dest, 3, this.params, flags, false);
        SafeParcelWriter.writeString(dest, 4, this.origin, false);
        SafeParcelWriter.writeLong(dest, 5, this.timestamp);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }

    public static final Parcelable.Creator<CallRecord> CREATOR = new StateCreator();
}
