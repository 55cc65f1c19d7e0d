package o;

import java.util.Map;
import java.util.TreeMap;

/**
 * Base of the hit parts (ParamMap, RequestEvent, ScreenInfo): each copies its set values into
 * another of its kind and prints itself as a map.
 */
public abstract class Util {
    public abstract void mergeInto(Util target);

    /** Prints the entries sorted by key as {k=v, ...}, leaving out null, empty, zero and false values. */
    public static String formatMap(Map map) {
        StringBuilder sb = new StringBuilder();
        for (Object o : new TreeMap<Object, Object>(map).entrySet()) {
            Map.Entry e = (Map.Entry) o;
            Object v = e.getValue();
            if (v == null || "".equals(v) || Boolean.FALSE.equals(v) || (v instanceof Number && ((Number) v).doubleValue() == 0)) {
                continue;
            }
            sb.append(sb.length() == 0 ? "" : ", ").append(e.getKey()).append('=').append(v);
        }
        return "{" + sb + "}";
    }
}
