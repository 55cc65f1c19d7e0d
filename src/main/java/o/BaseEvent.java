package o;

import java.util.Map;
import java.util.TreeMap;

/** A piece of an analytics hit: it copies its set fields onto another piece of its kind, and prints them. */
abstract class BaseEvent {
    public abstract void copyTo(BaseEvent target);

    /** The fields in key order, those with no value left out: {description=..., fatal=...}. */
    protected final String format(Map<String, ?> fields) {
        StringBuilder out = new StringBuilder("{");
        for (Map.Entry<String, ?> field : new TreeMap<String, Object>(fields).entrySet()) {
            if (field.getValue() == null) {
                continue;
            }
            if (out.length() > 1) {
                out.append(", ");
            }
            out.append(field.getKey()).append('=').append(field.getValue());
        }
        return out.append('}').toString();
    }
}
