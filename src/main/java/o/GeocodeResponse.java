/*
 * Gson model of a geocoding reply: a list of results and a status string, mapped from the JSON
 * keys results and status.
 */
package o;

import java.util.List;

public class GeocodeResponse {

	@com.google.gson.annotations.SerializedName("results")
	private List<GeocodingResult> results;

	@com.google.gson.annotations.SerializedName("status")
	private String status;

	/**
	 * @return The results
	 */
	public List<GeocodingResult> getResults() {
		return results;
	}

	@Override
	public String toString() {
		return "GeocodeResponse{" +
				"results = '" + results + '\'' +
				",status = '" + status + '\'' +
				"}";
	}
}
