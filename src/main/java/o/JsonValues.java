/*
 * Reads typed values out of org.json objects and writes values into them, turning a null object or
 * a blank field into a null result. The numeric and date getters share one path: they fetch the
 * field as text, trim it, return null when it is empty, then parse it and catch the parse
 * exception. getBigDecimal alone lets that exception through. The put methods skip null values, so
 * absent data leaves the key unset.
 */
package o;

import java.math.BigDecimal;
import java.sql.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonValues {
	// Returns the trimmed value, or null when it is missing or blank.
	public static String getString(JSONObject json, String pKey) {
		if (json==null) return null;
		String value = json.optString(pKey);
		if (value==null) return null;
		if (value.trim().length()==0) return null;
		return value.trim();
	}

	/**
	 * Only an absent key gives null; any present value, JSONObject.NULL included, goes through
	 * optBoolean, which yields false for anything it cannot read as true.
	 */
	public static Boolean getBoolean(JSONObject json, String pKey) {
		if (json==null) return null;
		java.lang.Object value = json.opt(pKey);

		if (value==null) {
			return null;
		}
		return json.optBoolean(pKey);
	}

	/**
	 * Input " 42 " gives 42, while "4.2" or a number beyond the int range throws
	 * NumberFormatException and yields null.
	 */
	public static Integer getInteger(JSONObject json, String pKey) {
		if (json==null) return null;

		String value = json.optString(pKey);
		if (value==null) return null;
		if (value.trim().length()==0) return null;
		try {
			return Integer.valueOf(value.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}
	
	public static BigDecimal getBigDecimal(JSONObject json, String pKey) {
		if (json==null) return null;

		String value = json.optString(pKey);
		if (value==null) return null;
		if (value.trim().length()==0) return null;
		try {
			return new BigDecimal(value.trim());
		} catch (NumberFormatException e) {
			// Unlike the other parsers, text such as "1,5" reaches the caller as an exception
			// instead of becoming null.
			throw e;
		}
	}

    public static Date getDate(JSONObject json, String pKey) {
        if (json==null) return null;

        String value = json.optString(pKey);
        if (value==null) return null;
        if (value.trim().length()==0) return null;
        try {
            // Date.valueOf accepts only dash-separated year-month-day text; other layouts give
            // null.
            return Date.valueOf(value.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

	public static java.lang.Double getDouble(JSONObject json, String pKey) {
		if (json==null) return null;

		String value = json.optString(pKey);
		if (value==null) return null;
		if (value.trim().length()==0) return null;
		try {
			return java.lang.Double.valueOf(value.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	// Stores the value wrapped in a single-element array; null values are skipped.
	public static void putArray(JSONObject json, String pKey, java.lang.Object pObject) throws JSONException {
		if (pObject==null) return;
		JSONArray array = new JSONArray();
		array.put(pObject);
		json.put(pKey, array);
	}

	// Stores the string as it is; a null value is left out.
	public static void putString(JSONObject json, String pKey, String value) throws JSONException {
		if (value == null) return;
		json.put(pKey, value);
	}

	public static Long getLong(JSONObject json, String pKey) {
		if (json==null) return null;

		String value = json.optString(pKey);
		if (value==null) return null;
		if (value.trim().length()==0) return null;
		try {
			return Long.valueOf(value.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	@SuppressWarnings("unchecked")
	public static <T> T getValue(JSONObject json, String pKey) {
		java.lang.Object value = json == null ? null : json.opt(pKey);
		// JSONObject.NULL becomes null; the cast is unchecked, so a wrong T shows up as
		// ClassCastException where the caller uses the result.
		return value == JSONObject.NULL ? null : (T) value;
	}

	/** An id field, read as a number like getLong. */
	public static Long getId(JSONObject json, String pKey) {
		return getLong(json, pKey);
	}
}
