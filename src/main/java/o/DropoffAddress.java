package o;

public class DropoffAddress
{
    @JsonKey(value = "city")
    private String city;
    @JsonKey(value = "dasher_parking_details")
    private java.lang.Object dasherParkingDetails;
    @JsonKey(value = "state")
    private String state;
    @JsonKey(value = "street")
    private String street;
    @JsonKey(value = "unit")
    private String unit;
    @JsonKey(value = "zip_code")
    private String zipCode;
    
    @Override
    public String toString() {
        // dasher_parking_details is an untyped object printed through its own toString; any null
        // field prints as "null" inside the quotes.
        return "DropoffAddress{unit = '" + this.unit + '\'' + ",dasher_parking_details = '" + this.dasherParkingDetails + '\'' + ",city = '" + this.city + '\'' + ",street = '" + this.street + '\'' + ",state = '" + this.state + '\'' + ",zip_code = '" + this.zipCode + '\'' + "}";
    }
}
