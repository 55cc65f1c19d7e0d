package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * What a service reports as its connection completes: a bundle and the features it offers.
 * Written as fields 1 and 2, the order HttpsURLConnectionImpl reads them back.
 */
public final class ResultBundle implements Parcelable {
    public static final Parcelable.Creator<ResultBundle> CREATOR = new HttpsURLConnectionImpl();
    final Bundle bundle;
    final Feature[] features;

    ResultBundle(Bundle bundle, Feature[] features) {
        this.bundle = bundle;
        this.features = features;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 1, bundle, false);
        SafeParcelWriter.writeTypedArray(parcel, 2, features, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
