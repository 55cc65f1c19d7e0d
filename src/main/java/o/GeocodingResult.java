package o;

import java.util.List;

public class GeocodingResult {
    @getLeft(RemoteActionCompatParcelizer = "types")
    private List<String> types;
    @getLeft(RemoteActionCompatParcelizer = "address_components")
    private List<AddressComponentsItem> addressComponents;
    @getLeft(RemoteActionCompatParcelizer = "geometry")
    private Geometry geometry;
    @getLeft(RemoteActionCompatParcelizer = "place_id")
    private String placeId;
    @getLeft(RemoteActionCompatParcelizer = "formatted_address")
    private String formattedAddress;

    /**
     * Returns the stored list itself, or null if it was never filled.
     */
    public List<AddressComponentsItem> getAddressComponents() {
        return this.addressComponents;
    }

    /**
     * Labels use the snake_case annotation keys and the name ResultsItem, not the Java class and
     * field names.
     */
    public String toString() {
        return "ResultsItem{formatted_address = '" + this.formattedAddress + "',types = '" + this.types + "',geometry = '" + this.geometry + "',address_components = '" + this.addressComponents + "',place_id = '" + this.placeId + "'}";
    }
}
