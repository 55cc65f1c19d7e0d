/*
 * Code and label pair that Gson maps from JSON fields of the same names, and that Android can pass
 * between components as a Parcelable.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class ItemModel implements Parcelable
{
    @SerializedName(value = "code")
    @Expose()
    private String code;
    @SerializedName(value = "label")
    @Expose()
    private String label;

    protected ItemModel(Parcel in)
    {
        // Reads must follow the order writeToParcel uses, code then label; readValue restores null
        // fields as they were written.
        code = (String) in.readValue(String.class.getClassLoader());
        label = (String) in.readValue(String.class.getClassLoader());
    }

    public ItemModel()
    {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(code);
        dest.writeValue(label);
    }

    @Override
    public int describeContents()
    {
        // 0 because no file descriptors are written to the parcel.
        return 0;
    }

    /**
     * Static creator that the platform requires to rebuild instances and arrays from a parcel.
     */
    public static final Parcelable.Creator<ItemModel> CREATOR = new Parcelable.Creator<ItemModel>()
    {

        @Override
        public ItemModel createFromParcel(Parcel in)
        {
            return new ItemModel(in);
        }

        @Override
        public ItemModel[] newArray(int size)
        {
            return new ItemModel[size];
        }

    };
}
