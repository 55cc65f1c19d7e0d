package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusParcelCreator implements Parcelable.Creator {
    @Override
    public final java.lang.Object createFromParcel(Parcel parcel) {
        // Reading stops at end, the position returned here for this object's data.
        int end = setIfModifiedSince.IconCompatParcelizer(parcel);
        Status status = null;
        while (parcel.dataPosition() < end) {
            int header = setIfModifiedSince.write(parcel);
            // Only headers for which IconCompatParcelizer returns 1 fill status. If none appears,
            // status stays null and is still wrapped.
            if (setIfModifiedSince.IconCompatParcelizer(header) != 1) {
                setIfModifiedSince.PlaybackStateCompat(parcel, header);
            } else {
                // A repeated header overwrites status, so the last one wins.
                status = setIfModifiedSince.MediaBrowserCompat$CustomActionResultReceiver(parcel, header, Status.CREATOR);
            }
        }
        setIfModifiedSince.IconCompatParcelizer(parcel, end);
        return new getUTF8(status);
    }

    @Override // android.os.Parcelable.Creator
    public final java.lang.Object[] newArray(int i) {
        return new getUTF8[i];
    }
}
