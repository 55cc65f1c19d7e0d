/*
 * Holds one permission request: a name, label, scope, expiry time, enabled flag, tag and three
 * conditions, the first two paired with long values. writeToParcel flattens every field into a
 * SafeParcel record under ids 2 through 12, and CREATOR is the factory Android uses to rebuild
 * instances from a Parcel.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class PermissionRequest extends AbstractSafeParcelable {

    /**
     * Parcelable requires this public static field named CREATOR, so renaming or removing it
     * breaks unparceling.
     */
    public static final Parcelable.Creator<PermissionRequest> CREATOR = new PermissionRequestCreator();

    public String name;

    public String label;

    public PermissionScope scope;

    public long expiry;

    public boolean enabled;

    public String tag;

    public Condition conditionOne;

    public long valueOne;

    public Condition conditionTwo;

    public long valueTwo;

    public Condition conditionThree;

    /**
     * Shallow copy: scope and the three conditions are shared object references, not cloned. A
     * null argument fails in checkNotNull before any field is read.
     */
    PermissionRequest(PermissionRequest request) {
        Preconditions.checkNotNull(request);
        this.name = request.name;
        this.label = request.label;
        this.scope = request.scope;
        this.expiry = request.expiry;
        this.enabled = request.enabled;
        this.tag = request.tag;
        this.conditionOne = request.conditionOne;
        this.valueOne = request.valueOne;
        this.conditionTwo = request.conditionTwo;
        this.valueTwo = request.valueTwo;
        this.conditionThree = request.conditionThree;
    }

    /**
     * Stores arguments as given with no validation, so null strings or conditions are accepted.
     */
    PermissionRequest(String name, String label, PermissionScope scope, long expiry, boolean enabled, String tag, Condition conditionOne, long valueOne,
            Condition conditionTwo, long valueTwo, Condition conditionThree) {

        this.name = name;
        this.label = label;
        this.scope = scope;
        this.expiry = expiry;
        this.enabled = enabled;
        this.tag = tag;
        this.conditionOne = conditionOne;
        this.valueOne = valueOne;
        this.conditionTwo = conditionTwo;
        this.valueTwo = valueTwo;
        this.conditionThree = conditionThree;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The header begun here must be closed by finishObjectHeader with this returned position,
        // which backpatches the record's total size.
        int version = SafeParcelWriter.beginObjectHeader(out);
        // The ids 2 to 12 must match what the reader expects. Passing false makes null values be
        // omitted rather than written as explicit nulls.
        SafeParcelWriter.writeString(out, 2, this.name, false);
        SafeParcelWriter.writeString(out, 3, this.label, false);
        SafeParcelWriter.writeParcelable(out, 4, this.scope, flags, false);
        SafeParcelWriter.writeLong(out, 5, this.expiry);
        SafeParcelWriter.writeBoolean(out, 6, this.enabled);
        SafeParcelWriter.writeString(out, 7, this.tag, false);
        SafeParcelWriter.writeParcelable(out, 8, this.conditionOne, flags, false);
        SafeParcelWriter.writeLong(out, 9, this.valueOne);
        SafeParcelWriter.writeParcelable(out, 10, this.conditionTwo, flags, false);
        SafeParcelWriter.writeLong(out, 11, this.valueTwo);
        SafeParcelWriter.writeParcelable(out, 12, this.conditionThree, flags, false);
        SafeParcelWriter.finishObjectHeader(out, version);
    }

}
