/*
 * Builds a Parcel for a certificate query. writeToParcel wraps the four values in a safe-parcel
 * header, so the reader can find each value by its field id and skip any field it does not know.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A request to GoogleCertificatesApi: the calling package, its certificate data and whether test
 * keys count, written as fields 1 to 4.
 */
public final class CertificateQuery implements Parcelable {
    final String callingPackage;
    final IBinder certData;
    final boolean allowTestKeys;
    final boolean ignoreTestKeysOverride;

    CertificateQuery(String callingPackage, IBinder certData, boolean allowTestKeys, boolean ignoreTestKeysOverride) {
        this.callingPackage = callingPackage;
        this.certData = certData;
        this.allowTestKeys = allowTestKeys;
        this.ignoreTestKeysOverride = ignoreTestKeysOverride;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the query holds no file descriptors that would need flagging.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves the header and returns its start position. finishObjectHeader
        // must come last, after all the fields, to fill in the written length.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, callingPackage, false);
        SafeParcelWriter.writeIBinder(parcel, 2, certData, false);
        SafeParcelWriter.writeBoolean(parcel, 3, allowTestKeys);
        SafeParcelWriter.writeBoolean(parcel, 4, ignoreTestKeysOverride);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
