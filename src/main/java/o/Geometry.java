package o;

public class Geometry {

	@getLeft(RemoteActionCompatParcelizer = "viewport")
	private MapViewport viewport;

	@getLeft(RemoteActionCompatParcelizer = "bounds")
	private GeoBounds bounds;

	@getLeft(RemoteActionCompatParcelizer = "location")
	private GeoLocation2 location;

	@getLeft(RemoteActionCompatParcelizer = "location_type")
	private String locationType;

	/**
	 * location_type is printed under its annotation key, not the Java field name locationType.
	 */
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
