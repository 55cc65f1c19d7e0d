/*
 * Carries eleven nullable strings through a Parcel: writeToParcel writes value0 to value10 in
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 * A Parcel stores no field names, so both sequences must stay in step; adding, removing or
 * reordering a field in one but not the other would put each later string into the wrong field.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableStrings implements Parcelable {

    private String value0;
    private String value1;
    private String value2;
    private String value3;
    private String value4;
    private String value5;
    private String value6;
    private String value7;
    private String value8;
    private String value9;
    private String value10;

    @Override
    public int describeContents() {
        // 0 states that the contents hold no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor one for one.
        dest.writeString(value0);
        dest.writeString(value1);
        dest.writeString(value2);
        dest.writeString(value3);
        dest.writeString(value4);
        dest.writeString(value5);
        dest.writeString(value6);
        dest.writeString(value7);
        dest.writeString(value8);
        dest.writeString(value9);
        dest.writeString(value10);
    }

    /**
     * Leaves all eleven strings null; writeString and readString carry null through a Parcel
     * unchanged.
     */
    public ParcelableStrings() {
    }

    /**
     * Protected, so code outside the package and subclasses builds instances from a Parcel through
     * CREATOR.
     */
    protected ParcelableStrings(Parcel in) {
        this.value0 = in.readString();
        this.value1 = in.readString();
        this.value2 = in.readString();
        this.value3 = in.readString();
        this.value4 = in.readString();
        this.value5 = in.readString();
        this.value6 = in.readString();
        this.value7 = in.readString();
        this.value8 = in.readString();
        this.value9 = in.readString();
        this.value10 = in.readString();
    }

    /**
     * Android finds this through a public static field named CREATOR when it rebuilds the object
     * from a Parcel.
     */
    public static final Parcelable.Creator<ParcelableStrings> CREATOR = new Parcelable.Creator<ParcelableStrings>() {
        @Override
        public ParcelableStrings createFromParcel(Parcel source) {
            return new ParcelableStrings(source);
        }

        @Override
        public ParcelableStrings[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new ParcelableStrings[size];
        }
    };

    public String getValue0() {
        return value0;
    }

    public void setValue0(String value0) {
        this.value0 = value0;
    }

    public String getValue1() {
        return value1;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public String getValue2() {
        return value2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    public String getValue3() {
        return value3;
    }

    public void setValue3(String value3) {
        this.value3 = value3;
    }

    public String getValue9() {
        return value9;
    }

    public void setValue9(String value9) {
        this.value9 = value9;
    }

    public String getValue10() {
        return value10;
    }

    public void setValue10(String value10) {
        this.value10 = value10;
    }


}
