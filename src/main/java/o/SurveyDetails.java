package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * A survey as SurveyParser reads it (code, title, description, start and expiry, questions); the
 * screens pass it on as the "surveyDetails" extra and read its fields under their own names.
 */
public class SurveyDetails implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;

    private String code;
    private String title;
    private String description;
    private String startDatetime;
    private String expirationDatetime;
    private List<SurveyQuestion> questions;

    public void setCode(String code) { this.code = code; }
    public void setTitle(String title) { this.title = title; }
    public void setDescription(String description) { this.description = description; }
    public void setStartDatetime(String startDatetime) { this.startDatetime = startDatetime; }
    public void setExpirationDatetime(String expirationDatetime) { this.expirationDatetime = expirationDatetime; }
    public void setQuestions(List<SurveyQuestion> questions) { this.questions = questions; }

    public String getId() { return code; }
    public String getTitle() { return title; }
    public String getSubtitle() { return description; }
    public String getBody() { return description; }
    public String getStartDate() { return startDatetime; }
    public String getStartTime() { return startDatetime; }
    public String getEndDate() { return expirationDatetime; }
    public List<SurveyQuestion> getQuestions() { return questions; }
    public List<SurveyQuestion> getItems() { return questions; }

    // Parcelled as its serialized form (SurveyRecord carries it in a Parcel).
    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(Parcel out, int flags) { out.writeSerializable(this); }

    public static final Creator<SurveyDetails> CREATOR = new Creator<SurveyDetails>() {
        @Override public SurveyDetails createFromParcel(Parcel in) { return (SurveyDetails) in.readSerializable(); }
        @Override public SurveyDetails[] newArray(int size) { return new SurveyDetails[size]; }
    };
}
