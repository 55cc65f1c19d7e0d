package o;

public class BillingAddress {
    private String address1;
    private String address2;
    private String stateProvince;
    private String country;
    private String city;
    private String postalCode;
    private String phone;

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getStateProvince() {
        return stateProvince;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getPhone() {
        return phone;
    }
}
