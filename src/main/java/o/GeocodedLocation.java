/*
 * Holds one geocoded place as Gson reads it from JSON, with the coordinates as doubles and the
 * address parts as strings.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class GeocodedLocation
{
    @SerializedName(value = "city")
    private String city;
    @SerializedName(value = "formatted_address")
    private String formattedAddress;
    @SerializedName(value = "house")
    private String house;
    /**
     * Primitive doubles stay 0.0 when the JSON leaves them out, so a missing coordinate reads the
     * same as a real zero.
     */
    @SerializedName(value = "latitude")
    private double latitude;
    @SerializedName(value = "longitude")
    private double longitude;
    @SerializedName(value = "statecode")
    private String statecode;
    @SerializedName(value = "street")
    private String street;
    @SerializedName(value = "uzip")
    private String uzip;
    
    @Override
    public String toString() {
        // The output is labelled Location rather than with the class name, and the numbers are
        // quoted just like the strings.
        return "Location{formatted_address = '" + this.formattedAddress + '\'' + ",city = '" + this.city + '\'' + ",street = '" + this.street + '\'' + ",latitude = '" + this.latitude + '\'' + ",uzip = '" + this.uzip + '\'' + ",statecode = '" + this.statecode + '\'' + ",house = '" + this.house + '\'' + ",longitude = '" + this.longitude + '\'' + "}";
    }
}
