package o;

import android.os.Parcel;
import android.os.Parcelable;

/** The payload a MediaRecord carries; its Builder reads one back from a parcel. */
public final class RecordPayload implements Parcelable {
    public static final Parcelable.Creator<RecordPayload> CREATOR = new Parcelable.Creator<RecordPayload>() {
        @Override
        public RecordPayload createFromParcel(Parcel parcel) {
            return new RecordPayload();
        }

        @Override
        public RecordPayload[] newArray(int size) {
            return new RecordPayload[size];
        }
    };

    private RecordPayload() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }

    public static final class Builder {
        private RecordPayload payload;

        /** Reads the payload that writeParcelable put in the parcel (null when none was written). */
        public Builder readFrom(Parcel parcel) {
            this.payload = parcel.readParcelable(RecordPayload.class.getClassLoader());
            return this;
        }

        public RecordPayload build() {
            return payload;
        }
    }
}
