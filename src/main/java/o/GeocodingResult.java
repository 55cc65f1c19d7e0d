/*
 * Holds one geocoding result that Gson fills reflectively. The SerializedName annotations map
 * snake_case JSON keys such as "address_components" onto camel-case fields. There are no setters,
 * and only the address components have a getter.
 */
package o;

import java.util.List;

public class GeocodingResult {
    @com.google.gson.annotations.SerializedName("types")
    private List<String> types;
    @com.google.gson.annotations.SerializedName("address_components")
    private List<AddressComponentsItem> addressComponents;
    @com.google.gson.annotations.SerializedName("geometry")
    private Geometry geometry;
    @com.google.gson.annotations.SerializedName("place_id")
    private String placeId;
    @com.google.gson.annotations.SerializedName("formatted_address")
    private String formattedAddress;

    /**
     * Returns the list Gson stored, not a copy. It is null when the JSON had no
     * "address_components" key.
     */
    public List<AddressComponentsItem> getAddressComponents() {
        return this.addressComponents;
    }

    public String toString() {
        // Labels use the JSON key names, and any unset field prints as "null".
        return "ResultsItem{formatted_address = '" + this.formattedAddress + "',types = '" + this.types + "',geometry = '" + this.geometry + "',address_components = '" + this.addressComponents + "',place_id = '" + this.placeId + "'}";
    }
}
