package o;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** The safe-parcel reader under the names the carried creators call; each hands on to the served SafeParcelReader. */
public final class setIfModifiedSince {
    private setIfModifiedSince() {
    }

    /** Reads the object header and returns where the object ends. */
    public static int IconCompatParcelizer(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    /** Reads a field header. */
    public static int write(Parcel parcel) {
        return SafeParcelReader.readHeader(parcel);
    }

    /** The field id of a header. */
    public static int IconCompatParcelizer(int header) {
        return SafeParcelReader.getFieldId(header);
    }

    public static int MediaSessionCompat$Token(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static long MediaSessionCompat$ResultReceiverWrapper(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    public static boolean RemoteActionCompatParcelizer(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static float MediaBrowserCompat$SearchResultReceiver(Parcel parcel, int header) {
        return SafeParcelReader.readFloat(parcel, header);
    }

    /** Skips a field of an unknown id. */
    public static void PlaybackStateCompat(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    /** Checks that the reading stopped at the object's end. */
    public static void IconCompatParcelizer(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }
}
