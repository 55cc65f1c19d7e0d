/*
 * Holds a survey's details, title, first and last seen times and active flag, and lets them travel
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and the private Parcel constructor, reached through CREATOR, reads them back in exactly that
 * order, so the two must change together.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class SurveyRecord implements Parcelable{

  private long firstSeen;
  private long lastSeen;
  private SurveyDetails details;
  private String title;
  private boolean active;

  /**
   * Leaves details and title null.
   */
  public SurveyRecord(long firstSeen, long lastSeen, boolean active) {
    this.firstSeen = firstSeen;
    this.lastSeen = lastSeen;
    this.active = active;
  }

  public SurveyRecord(SurveyDetails details, String title, long firstSeen, long lastSeen, boolean active) {
    this.firstSeen = firstSeen;
    this.lastSeen = lastSeen;
    this.details = details;
    this.title = title;
    this.active = active;
  }

  public long getFirstSeen(){
    return firstSeen;
  }

  public long getLastSeen(){
    return lastSeen;
  }

  public SurveyDetails getDetails(){
    return details;
  }

  public String getTitle() {
    return title;
  }

  public boolean isActive() {
    return active;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeParcelable(details, flags);
    out.writeString(title);
    out.writeLong(firstSeen);
    out.writeLong(lastSeen);
    // The active flag is stored as a single byte, 1 or 0.
    out.writeByte((byte) (active ? 1 : 0));
  }

  public static final Parcelable.Creator<SurveyRecord> CREATOR =
      new Parcelable.Creator<SurveyRecord>() {
        public SurveyRecord createFromParcel(Parcel in) {
          return new SurveyRecord(in);
        }

        public SurveyRecord[] newArray(int size) {
          return new SurveyRecord[size];
        }
      };

  /**
   * Reads fields in the same sequence writeToParcel wrote them, starting with details.
   */
  private SurveyRecord(Parcel in) {
    details = in.readParcelable(SurveyRecord.class.getClassLoader());
    title = in.readString();
    firstSeen = in.readLong();
    lastSeen = in.readLong();
    // Any nonzero byte reads back as true.
    active = in.readByte() != 0;
  }

}
