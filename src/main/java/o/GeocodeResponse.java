package o;

import java.util.List;

/**
 * status has no getter and is only visible through toString.
 */
public class GeocodeResponse {

	@getLeft(RemoteActionCompatParcelizer = "results")
	private List<GeocodingResult> results;

	@getLeft(RemoteActionCompatParcelizer = "status")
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
