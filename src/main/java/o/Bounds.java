package o;

public class Bounds {

	/**
	 * The JSON names are given explicitly, so renaming a field does not change the mapping.
	 */
	@JsonFieldName(value = "southwest")
	private Coordinates southwest;

	@JsonFieldName(value = "northeast")
	private MapPoint northeast;

	public Bounds() {
	}

	@Override
	public String toString() {
		// Null corners print as 'null'.
		return "Bounds{" +
				"southwest = '" + southwest + '\'' +
				",northeast = '" + northeast + '\'' +
				"}";
	}

}
