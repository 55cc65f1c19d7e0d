/*
 * Holds a single string that can be sent through an Android Parcel or assembled with a Builder.
 * writeToParcel writes the string and the Parcel constructor reads it back, so the two must stay
 * in the same order. CREATOR uses that constructor to rebuild instances and to size arrays.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class SimpleParcelable implements ParcelableModel {

    public static final Parcelable.Creator<SimpleParcelable> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return newArrayOf(size);
        }

        // Typed helpers behind the raw createFromParcel and newArray methods above.
        public SimpleParcelable fromParcel(Parcel parcel) {
            return new SimpleParcelable(parcel);
        }

        public SimpleParcelable[] newArrayOf(int size) {
            return new SimpleParcelable[size];
        }
    };
    private final String value;

    private SimpleParcelable(SimpleParcelable.Builder builder) {
        this.value = builder.value;
    }

    SimpleParcelable(Parcel in) {
        this.value = in.readString();
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the single readString in the Parcel constructor, or reading back will
        // misalign.
        dest.writeString(this.value);
    }

    public static class Builder {
        private String value;

        public Builder() {
        }

        public SimpleParcelable.Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public SimpleParcelable.Builder from(SimpleParcelable value) {
            // A null source leaves the builder unchanged, so any value already set is kept.
            return value == null ? this : this.setValue(value.getValue());
        }

        SimpleParcelable.Builder readFrom(Parcel in) {
            // Reads a nested SimpleParcelable, as written by writeParcelable, using this class's
            // loader so its CREATOR can be found.
            return this.from((SimpleParcelable) in.readParcelable(SimpleParcelable.class.getClassLoader()));
        }

        public SimpleParcelable build() {
            return new SimpleParcelable(this);
        }
    }
}
