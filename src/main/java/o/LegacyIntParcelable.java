package o;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public final class LegacyIntParcelable extends ParcelableBase
{
    public static final Parcelable.Creator<LegacyIntParcelable> CREATOR = new LegacyIntParcelableCreator();
    private final int value;

    LegacyIntParcelable(int paramInt)
    {
        this.value = paramInt;
    }

    public final void writeToParcel(Parcel paramParcel, int paramInt)
    {
        // The offset returned here must be passed to endHeader, which closes the field block begun
        // here.
        int i = ParcelFieldWriter.beginHeader(paramParcel);
        // Field number 1 holds the value, and any reader must use the same number.
        ParcelFieldWriter.writeIntField(paramParcel, 1, this.value);
        ParcelFieldWriter.endHeader(paramParcel, i);
    }
}
