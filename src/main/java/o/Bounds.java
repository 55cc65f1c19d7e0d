/*
 * Holds a rectangular area as a southwest and a northeast corner. Gson fills both from the
 * matching JSON keys.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class Bounds {

	@SerializedName(value = "southwest")
	private Coordinates southwest;

	@SerializedName(value = "northeast")
	private Coordinates northeast;

	public Bounds() {
	}

	@Override
	public String toString() {
		return "Bounds{" +
				"southwest = '" + southwest + '\'' +
				",northeast = '" + northeast + '\'' +
				"}";
	}

}
