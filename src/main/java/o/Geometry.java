/*
 * Gson model of a geocoded place's geometry: a viewport, bounds, a point location and its
 * location_type string. toString prints each of these fields.
 */
package o;

public class Geometry {

	@com.google.gson.annotations.SerializedName("viewport")
	private Bounds viewport;

	@com.google.gson.annotations.SerializedName("bounds")
	private Bounds bounds;

	@com.google.gson.annotations.SerializedName("location")
	private GeoPoint location;

	@com.google.gson.annotations.SerializedName("location_type")
	private String locationType;

	@Override
	public String toString() {
		return "Geometry{" +
				"viewport = '" + viewport + '\'' +
				",bounds = '" + bounds + '\'' +
				",location = '" + location + '\'' +
				",location_type = '" + locationType + '\'' +
				"}";
	}
}
