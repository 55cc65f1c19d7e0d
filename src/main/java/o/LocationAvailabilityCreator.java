package o;

import android.os.Parcel;
import android.os.Parcelable;

import o.getUpperBounds;
import o.setIfModifiedSince;

public final class LocationAvailabilityCreator implements Parcelable.Creator {

    @Override
    public final java.lang.Object createFromParcel(Parcel parcel) {
        // Fields are read until the parcel position reaches end.
        int end = setIfModifiedSince.IconCompatParcelizer(parcel);
        long longValue = 0;
        getUpperBounds[] entries = null;
        // Fields missing from the parcel keep these defaults: status code 1000, both statuses 1,
        // the long 0 and entries null.
        int statusCode = 1000;
        int firstStatus = 1;
        int secondStatus = 1;
        while (parcel.dataPosition() < end) {
            int fieldId = setIfModifiedSince.write(parcel);
            switch (setIfModifiedSince.IconCompatParcelizer(fieldId)) {
                case 1:
                    firstStatus = setIfModifiedSince.MediaSessionCompat$Token(parcel, fieldId);
                    break;
                case 2:
                    secondStatus = setIfModifiedSince.MediaSessionCompat$Token(parcel, fieldId);
                    break;
                case 3:
                    longValue = setIfModifiedSince.MediaSessionCompat$ResultReceiverWrapper(parcel, fieldId);
                    break;
                case 4:
                    statusCode = setIfModifiedSince.MediaSessionCompat$Token(parcel, fieldId);
                    break;
                case 5:
                    entries = (getUpperBounds[]) setIfModifiedSince.read(parcel, fieldId, getUpperBounds.CREATOR);
                    break;
                // Field ids other than 1 to 5 take the default branch.
                default:
                    setIfModifiedSince.PlaybackStateCompat(parcel, fieldId);
                    break;
            }
        }
        setIfModifiedSince.IconCompatParcelizer(parcel, end);
        // The argument order differs from the field ids. The status code (id 4) goes first and the
        // long (id 3) goes fourth.
        return new com.google.android.gms.location.LocationAvailability(statusCode, firstStatus, secondStatus, longValue, entries);
    }

    @Override
    public final java.lang.Object[] newArray(int size) {
        return new com.google.android.gms.location.LocationAvailability[size];
    }
}
