/*
 * Holds the six string fields of a server challenge. They are filled either from a JSON object by
 * parse or from a Parcel, and written back to a Parcel so the object can pass between Android
 * components.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class ChallengeInfo implements Parcelable {

    private String appId;
    private String page;
    private String action;
    private String vid;
    private String uuid;
    private String collectorUrl;

    ChallengeInfo() {
    }

    /**
     * Reads in the same order writeToParcel writes: appId, vid, uuid, collectorUrl, page, action.
     * Changing one order without the other shifts every value.
     */
    public ChallengeInfo(Parcel in) {
        appId = in.readString();
        vid = in.readString();
        uuid = in.readString();
        collectorUrl = in.readString();
        page = in.readString();
        action = in.readString();
    }

    public static final Creator<ChallengeInfo> CREATOR = new Creator<ChallengeInfo>() {
        @Override
        public ChallengeInfo createFromParcel(Parcel in) {
            return new ChallengeInfo(in);
        }

        @Override
        public ChallengeInfo[] newArray(int size) {
            return new ChallengeInfo[size];
        }
    };

    /**
     * optString yields an empty string for a missing key, so no field is null after parse. The
     * JSON key for collectorUrl is spelled collectorURL.
     */
    static ChallengeInfo parse(JSONObject challengeObj) {
        ChallengeInfo ci = new ChallengeInfo();
        ci.appId = challengeObj.optString("appId");
        ci.vid = challengeObj.optString("vid");
        ci.uuid = challengeObj.optString("uuid");
        ci.collectorUrl = challengeObj.optString("collectorURL");
        ci.page = challengeObj.optString("page");
        ci.action = challengeObj.optString("action");
        return ci;
    }

    public String getPage() {
        return page;
    }

    public String getAction() {
        return action;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        // XOR of all six field hashes. This throws NullPointerException if any field is null, as
        // after the no-argument constructor or a parcel holding null strings.
        return appId.hashCode() ^ vid.hashCode() ^ uuid.hashCode()
                ^ collectorUrl.hashCode() ^ page.hashCode()
                ^ action.hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeString(vid);
        dest.writeString(uuid);
        dest.writeString(collectorUrl);
        dest.writeString(page);
        dest.writeString(action);
    }
}
