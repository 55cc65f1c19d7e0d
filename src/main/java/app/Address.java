package app;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;

/**
 * Fields marked Expose are written under their SerializedName names, so renaming a field leaves the
 * JSON keys unchanged. toString returns that JSON form, not a plain field list.
 */
public class Address {
    @SerializedName("street")
    @Expose
    private String street;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("stateProvince")
    @Expose
    private String stateProvince;

    @SerializedName("postalCode")
    @Expose
    private String postalCode;

    @SerializedName("country")
    @Expose
    private String country;

    public void setStreet(String str) {
        this.street = str;
    }

    public void setCity(String str) {
        this.city = str;
    }

    public void setStateProvince(String str) {
        this.stateProvince = str;
    }

    public void setPostalCode(String str) {
        this.postalCode = str;
    }

    public void setCountry(String str) {
        this.country = str;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
