/*
 * A plain record of an int id and two strings that can travel through an Android Parcel.
 * writeToParcel writes id, name and value in that order, and the Parcel constructor reads them
 * back in the same order. CREATOR uses that constructor to rebuild instances, so the two orders
 * must stay in step.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableRecord implements Parcelable {
    private int id;
    private String name;
    private String value;

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no special content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.value);
    }

    public ParcelableRecord() {
    }

    protected ParcelableRecord(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.value = in.readString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new Parcelable.Creator<ParcelableRecord>() {
        @Override
        public ParcelableRecord createFromParcel(Parcel source) {
            return new ParcelableRecord(source);
        }

        @Override
        public ParcelableRecord[] newArray(int size) {
            return new ParcelableRecord[size];
        }
    };
}
