/*
 * Reads a geocoding JSON response string into a GeocodeResult holding a status and a Location.
 * Only an OK status fills the location; any other status records ZERO_RESULTS with no location.
 * Parse errors are printed and the partly filled result is returned.
 */
package o;

import android.content.Context;
import android.location.Location;

import org.json.JSONArray;
import org.json.JSONObject;

public class GeocodeParser {

	private Context context;

	public GeocodeParser(Context context) { 
		this.context = context;
	}

	public GeocodeResult parse(String response) {
		GeocodeResult geocodeResult = new GeocodeResult();

		// One Location is shared by every loop pass, so each result overwrites it and the last one
		// wins: with three results, the third result's coordinates are kept.
		Location location = new Location("");

		try {
			JSONObject jsonObject = new JSONObject(response);
			String status = jsonObject.getString("status");

			if (status.equals("OK")) {
				JSONArray results = jsonObject.getJSONArray("results");

				if (results != null) {
					// An empty results array leaves both status and location unset.
					for (int i = 0; i < results.length(); i++) {
						JSONObject result = results.getJSONObject(i);
						JSONObject geometry = result.getJSONObject("geometry");
						JSONObject locationJsonObject = geometry.getJSONObject("location");
						String lat = locationJsonObject.getString("lat");
						String lng = locationJsonObject.getString("lng");
						
						// lat and lng are read as strings and parsed, so a non-numeric value
						// throws NumberFormatException, caught below.
						location.setLatitude(java.lang.Double.parseDouble(lat));
						location.setLongitude(java.lang.Double.parseDouble(lng));
						geocodeResult.setLocation(location);
						geocodeResult.setStatus(status);
					}
				} else {
					geocodeResult.setStatus("ZERO_RESULTS");
					geocodeResult.setLocation(null);
				}
			} else {
				geocodeResult.setStatus("ZERO_RESULTS");
				geocodeResult.setLocation(null);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return geocodeResult;
	}
}
