/*
 * Longitude and latitude read by Gson from "lng" and "lat"; for example, lng 1.5 and lat 2.0 print
 * as Northeast{lng = '1.5',lat = '2.0'}.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class GeoPoint {
    @SerializedName(value = "lng")
    private double lng;
    @SerializedName(value = "lat")
    private double lat;


    public String toString() {
        return "Northeast{" +
                "lng = '" + lng + '\'' +
                ",lat = '" + lat + '\'' +
                "}";
    }
}
