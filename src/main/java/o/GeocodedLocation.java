package o;

public class GeocodedLocation
{
    @JsonKey(value = "city")
    private String city;
    @JsonKey(value = "formatted_address")
    private String formattedAddress;
    @JsonKey(value = "house")
    private String house;
    @JsonKey(value = "latitude")
    private double latitude;
    @JsonKey(value = "longitude")
    private double longitude;
    @JsonKey(value = "statecode")
    private String statecode;
    @JsonKey(value = "street")
    private String street;
    @JsonKey(value = "uzip")
    private String uzip;
    
    @Override
    public String toString() {
        // Null strings print as "null" inside the quotes. Latitude and longitude are quoted too,
        // even though they are numbers.
        return "Location{formatted_address = '" + this.formattedAddress + '\'' + ",city = '" + this.city + '\'' + ",street = '" + this.street + '\'' + ",latitude = '" + this.latitude + '\'' + ",uzip = '" + this.uzip + '\'' + ",statecode = '" + this.statecode + '\'' + ",house = '" + this.house + '\'' + ",longitude = '" + this.longitude + '\'' + "}";
    }
}
