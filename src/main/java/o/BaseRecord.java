package o;

import android.os.Parcel;
import android.os.Parcelable;

/** The parcelable base of records such as MediaRecord: a subclass writes its own fields after this base's. */
public abstract class BaseRecord<R extends BaseRecord<R, B>, B> implements Parcelable {
    protected BaseRecord(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
