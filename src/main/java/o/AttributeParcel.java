/*
 * Carries one attribute across a Parcel in safe-parcel form: writeToParcel opens an object header,
 * writes the eight final fields under ids 1 to 8 in constructor order, and then closes the header.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A named attribute and its value, which is one of a long, a float, a string or a double (fields 1
 * to 8), read back by {@link DirCreator}.
 */
public final class AttributeParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new DirCreator();

    final int version;
    final String name;
    final long timestamp;
    final Long longValue;
    final Float floatValue;
    final String stringValue;
    final String origin;
    final Double doubleValue;

    AttributeParcel(int version, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.version = version;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        this.floatValue = floatValue;
        this.stringValue = stringValue;
        this.origin = origin;
        this.doubleValue = doubleValue;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader returns the header's position, and finishObjectHeader writes the
        // object's total length there, so every field has to be written between these two calls.
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, version);
        SafeParcelWriter.writeString(out, 2, name, false);
        SafeParcelWriter.writeLong(out, 3, timestamp);
        // Passing false makes the boxed writers skip a null value instead of writing a null field,
        // so each value field left unset takes no space.
        SafeParcelWriter.writeLongObject(out, 4, longValue, false);
        SafeParcelWriter.writeFloatObject(out, 5, floatValue, false);
        SafeParcelWriter.writeString(out, 6, stringValue, false);
        SafeParcelWriter.writeString(out, 7, origin, false);
        SafeParcelWriter.writeDoubleObject(out, 8, doubleValue, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
