/*
 * Converts between Coordinates and a JSON object with latitude and longitude keys, in both
 * directions.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class CoordinatesParser {

	public static Coordinates parse(JSONObject object) {
		// Null input gives null coordinates.
		if (object == null) {
			return null;
		}

		Coordinates result = new Coordinates();

		result.setLatitude(JsonValues.getDouble(object, "latitude"));
		result.setLongitude(JsonValues.getDouble(object, "longitude"));

		return result;
	}

	public static JSONObject toJson(Coordinates coordinates) throws JSONException {
		JSONObject result = new JSONObject();

		// putOpt adds the key only when the value is non-null.
		result.putOpt("latitude", coordinates.getLatitude());
		result.putOpt("longitude", coordinates.getLongitude());

		return result;
	}
}
