/*
 * Data holder that Gson maps to and from the JSON keys "ageOver21", "expires" and "id"; all three
 * fields have setters, but only the age flag has a getter.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class CredentialSubject {
    @SerializedName(value = "ageOver21")
    private boolean ageOver21;
    @SerializedName(value = "expires")
    private String expires;
    @SerializedName(value = "id")
    private String id;

    public void setExpires(String expires) {
        this.expires = expires;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAgeOver21(boolean ageOver21) {
        this.ageOver21 = ageOver21;
    }

    public boolean isAgeOver21() {
        return this.ageOver21;
    }

    @Override
    public String toString() {
        // Every value is quoted, including the boolean, so the flag prints as 'true' or 'false'.
        return "CredentialSubject{expires = '" + this.expires + "',id = '" + this.id + "',ageOver21 = '" + this.ageOver21 + "'}";
    }
}
