/*
 * Parcelable record that adds a payload and a label to the state kept by BaseRecord. The
 * constructor and writeToParcel must handle the base state, then the payload, then the label in
 * the same order, because a Parcel is read back sequentially.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediaRecord extends BaseRecord<MediaRecord, java.lang.Object> {
    /**
     * The two create overloads back the standard createFromParcel and newArray callbacks.
     */
    public static final Parcelable.Creator<MediaRecord> CREATOR = new Parcelable.Creator<MediaRecord>() {
        public MediaRecord create(Parcel parcel) {
            return new MediaRecord(parcel);
        }

        public MediaRecord[] create(int size) {
            return new MediaRecord[size];
        }

        public MediaRecord createFromParcel(Parcel parcel) {
            return this.create(parcel);
        }

        public MediaRecord[] newArray(int size) {
            return this.create(size);
        }
    };
    private final RecordPayload pinner;
    private final String label;

    MediaRecord(Parcel parcel) {
        super(parcel);
        this.pinner = (new RecordPayload.Builder()).readFrom(parcel).build();
        this.label = parcel.readString();
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public RecordPayload getPinner() {
        return this.pinner;
    }

    public String getLabel() {
        return this.label;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeParcelable(this.pinner, 0);
        parcel.writeString(this.label);
    }
}
