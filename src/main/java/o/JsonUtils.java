/*
 * Readers for JSONObject fields that tolerate a null object. The numeric readers fetch the value
 * as trimmed text and parse it, giving null, or 0 for optInt, when the object is null, the text is
 * blank or parsing fails. Each get* method only delegates to its opt* counterpart. getValue
 * returns the raw value, with JSONObject.NULL mapped to null.
 */
package o;

import org.json.JSONObject;

public class JsonUtils {

	/**
	 * Method do null safe parsing of Strings from json object
	 */
	public static String optString(JSONObject jobj, String key) {

		if(jobj == null) {
			return null;
		}

		String s = jobj.optString(key);

		// Whitespace-only text counts as absent, so "  " becomes null and " ab " becomes "ab".
		if(s == null || s.trim().length() == 0) {
			return null;
		}

		return s.trim();
	}
	
	public static Boolean optBoolean(JSONObject jobj, String key) {

		if(jobj == null) {
			return null;
		}
		
		// An absent key yields null instead of optBoolean's false; a JSON null is JSONObject.NULL,
		// not Java null, so it reaches optBoolean and gives false.
		if(jobj.opt(key) == null) {
			return null;
		}
		else {
			return jobj.optBoolean(key);
		}
	}
	
	public static int optInt(JSONObject jobj, String key) {

		if(jobj == null) {
			return 0;
		}

		String s = jobj.optString(key);

		if(s == null || s.trim().length() == 0) {
			return 0;
		}

		try {
			// Integer.valueOf rejects decimals, so "2.5" yields 0 here.
			return Integer.valueOf(s.trim());
		}
		catch(NumberFormatException exc) {
			return 0;
		}
	}
	
	public static java.lang.Double optDouble(JSONObject jobj, String key) {

		if(jobj == null) {
			return null;
		}

		String s = jobj.optString(key);

		if(s == null || s.trim().length() == 0) {
			return null;
		}

		try {
			return java.lang.Double.valueOf(s.trim());
		}
		catch(NumberFormatException exc) {
			return null;
		}
	}
	
	public static Long optLong(JSONObject jobj, String key) {

		if(jobj == null) {
			return null;
		}

		String s = jobj.optString(key);

		if(s == null || s.trim().length() == 0) {
			// Blank or missing text yields -1, while a null object yields null.
			return -1L;
		}

		try {
			return Long.valueOf(s.trim());
		}
		catch(NumberFormatException exc) {
			// Fall back to a decimal value
			java.lang.Double d = optDouble(jobj, key);
			// Text such as "12.9" fails Long parsing and comes back as 12, since longValue
			// truncates toward zero.
			if (d != null)
				return d.longValue();
			else
				return null;
		}
	}

	public static String getString(JSONObject jobj, String key) {
		return optString(jobj, key);
	}

	public static Boolean getBoolean(JSONObject jobj, String key) {
		return optBoolean(jobj, key);
	}

	public static int getInt(JSONObject jobj, String key) {
		return optInt(jobj, key);
	}

	public static java.lang.Double getDouble(JSONObject jobj, String key) {
		return optDouble(jobj, key);
	}

	public static Long getLong(JSONObject jobj, String key) {
		return optLong(jobj, key);
	}

	@SuppressWarnings("unchecked")
	public static <T> T getValue(JSONObject jobj, String key) {
		java.lang.Object v = jobj == null ? null : jobj.opt(key);
		// The cast is unchecked, so a wrong T fails only where the caller uses the result.
		return v == JSONObject.NULL ? null : (T) v;
	}
}
