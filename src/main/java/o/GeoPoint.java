package o;

public class GeoPoint {
    @JsonName(value = "lng")
    private double lng;
    @JsonName(value = "lat")
    private double lat;


    /**
     * With lng 1.5 and lat 2.0 this gives Northeast{lng = '1.5',lat = '2.0'}.
     */
    public String toString() {
        return "Northeast{" +
                "lng = '" + lng + '\'' +
                ",lat = '" + lat + '\'' +
                "}";
    }
}
