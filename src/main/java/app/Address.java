package app;

/**
 * Fields marked JsonExpose are written under their JsonKey names, so renaming a field leaves the
 * JSON keys unchanged. toString returns that JSON form, not a plain field list.
 */
public class Address {
    @JsonKey(name = "street")
    @JsonExpose
    private String street;

    @JsonKey(name = "city")
    @JsonExpose
    private String city;

    @JsonKey(name = "stateProvince")
    @JsonExpose
    private String stateProvince;

    @JsonKey(name = "postalCode")
    @JsonExpose
    private String postalCode;

    @JsonKey(name = "country")
    @JsonExpose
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
        return new JsonConverter().toJson(this);
    }
}
