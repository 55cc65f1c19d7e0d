/*
 * Parcelable holder for one schedule slot's end, start and weekday strings, which Gson maps from
 * the JSON keys of the same names. The parcel constructor and writeToParcel must use the same
 * field order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class ScheduleSlot implements Parcelable {


protected ScheduleSlot(Parcel in) {
// The read order end, start, weekday matches writeToParcel; reordering only one side swaps the
// values.
this.end = ((String) in.readValue((String.class.getClassLoader())));
this.start = ((String) in.readValue((String.class.getClassLoader())));
this.weekday = ((String) in.readValue((String.class.getClassLoader())));
}

public ScheduleSlot() {
}

public String getEnd() {
return end;
}

public String getStart() {
return start;
}

@SerializedName("end")
@Expose
private String end;

@SerializedName("start")
@Expose
private String start;

@SerializedName("weekday")
@Expose
private String weekday;

@Override
public void writeToParcel(Parcel dest, int flags) {
dest.writeValue(end);
dest.writeValue(start);
dest.writeValue(weekday);
}

@Override
public int describeContents() {
// Zero means the parcel carries no file descriptors.
return 0;
}

public final static Parcelable.Creator<ScheduleSlot> CREATOR = new Creator<ScheduleSlot>() {


@SuppressWarnings({
"unchecked" })
public ScheduleSlot createFromParcel(Parcel in) {
return new ScheduleSlot(in);
}

public ScheduleSlot[] newArray(int size) {
return (new ScheduleSlot[size]);
}

};

}
