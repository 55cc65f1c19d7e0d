/*
 * Deprecated SafeParcelable holding one int, written as field 1 inside a SafeParcel object header;
 * CREATOR reads it back through LegacyIntParcelableCreator.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public final class LegacyIntParcelable extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
{
    public static final Parcelable.Creator<LegacyIntParcelable> CREATOR = new LegacyIntParcelableCreator();
    private final int value;

    LegacyIntParcelable(int paramInt)
    {
        this.value = paramInt;
    }

    public final void writeToParcel(Parcel paramParcel, int paramInt)
    {
        // The returned header start must be passed to finishObjectHeader, which fills in the
        // object's length after field 1 is written.
        int i = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(paramParcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(paramParcel, 1, this.value);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(paramParcel, i);
    }
}
