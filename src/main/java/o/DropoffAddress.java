/*
 * Holds one drop-off address that Gson fills from snake_case JSON keys, and prints all six fields
 * for debugging.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class DropoffAddress
{
    @SerializedName(value = "city")
    private String city;
    @SerializedName(value = "dasher_parking_details")
    private java.lang.Object dasherParkingDetails;
    @SerializedName(value = "state")
    private String state;
    @SerializedName(value = "street")
    private String street;
    @SerializedName(value = "unit")
    private String unit;
    @SerializedName(value = "zip_code")
    private String zipCode;
    
    @Override
    public String toString() {
        // Fields print in a different order from their declarations, and a null field prints as
        // the text null.
        return "DropoffAddress{unit = '" + this.unit + '\'' + ",dasher_parking_details = '" + this.dasherParkingDetails + '\'' + ",city = '" + this.city + '\'' + ",street = '" + this.street + '\'' + ",state = '" + this.state + '\'' + ",zip_code = '" + this.zipCode + '\'' + "}";
    }
}
