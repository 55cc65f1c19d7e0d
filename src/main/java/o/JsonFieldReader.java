/*
 * Reads typed fields from a JSONObject, returning null for a null object. Numbers are parsed from
 * the field's string form, so quoted and unquoted numbers both work.
 */
package o;

import org.json.JSONObject;

public class JsonFieldReader {
    public static String getString(JSONObject obj, String fieldName) {
        if (obj == null) {
            return null;
        }
        String value = obj.optString(fieldName);
        // optString returns "" for a missing key, so a missing key and whitespace-only text both
        // give null; " ab " gives "ab".
        return (value == null || value.trim().length() == 0) ? null : value.trim();
    }

    public static Boolean getBoolean(JSONObject obj, String fieldName) {
        if (obj == null) {
            return null;
        }
        // opt returns null only for a missing key, so a present non-boolean value reaches
        // optBoolean, which gives false for it, e.g. "yes".
        if (obj.opt(fieldName) == null) {
            return null;
        }
        return obj.optBoolean(fieldName);
    }

    public static java.lang.Double getDouble(JSONObject obj, String fieldName) {
        if (obj == null) {
            return null;
        }
        String value = obj.optString(fieldName);
        if (value == null || value.trim().length() == 0) {
            return null;
        }
        try {
            // " 12.5 " gives 12.5; text such as "abc" fails to parse and gives null.
            return java.lang.Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // Empty or missing values give -1; non-integral numbers are truncated.
    public static Long getLong(JSONObject obj, String fieldName) {
        if (obj == null) {
            return null;
        }
        String value = obj.optString(fieldName);
        if (value == null || value.trim().length() == 0) {
            return Long.valueOf(-1);
        }
        try {
            return Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            // For "3.7" Long.valueOf fails, getDouble gives 3.7 and longValue() returns 3; "abc"
            // fails both parses and gives null.
            java.lang.Double result = getDouble(obj, fieldName);
            return result != null ? Long.valueOf(result.longValue()) : null;
        }
    }
}
