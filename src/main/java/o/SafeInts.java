/*
 * Reads JSON fields leniently: readOrNull turns a missing, null or unreadable field into null, and
 * readInt runs that result through parseInt, which maps null, empty, the word "null" or unparsable
 * text to -1.
 */
package o;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

final class SafeInts {
    private static final Map<String, LinkedBlockingQueue<SimpleDateFormat>> cache = new HashMap<>();

    public static String readOrNull(String key, org.json.JSONObject lookup) {
        try {
            // Any exception, such as a missing key, is swallowed and returned as null, the same
            // result as an explicit JSON null.
            return lookup.isNull(key) ? null : lookup.getString(key);
        } catch (Exception e) {
            return null;
        }
    }

    public static int readInt(String key, org.json.JSONObject lookup) {
        return parseInt(readOrNull(key, lookup));
    }

    public static int parseInt(String value) {
        // -1 doubles as the error value, so a real -1 cannot be told apart from bad input; e.g.
        // "42" gives 42, while "4x" and the overflowing "2147483648" both give -1.
        if (value != null && !"".equals(value) && !"null".equals(value)) {
            try {
                return Integer.valueOf(value);
            } catch (NumberFormatException e) {
                return -1;
            }
        } else {
            return -1;
        }
    }
}
