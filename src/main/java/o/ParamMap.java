/*
 * Collects named parameters in a HashMap, dropping one leading "&" from each name, and can copy
 * them into another ParamMap or format them through formatMap.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ParamMap extends Util {
    private final Map<String, java.lang.Object> params;

    public ParamMap() {
        this.params = new HashMap<>();
    }

    @Override
    public final String toString() {
        return formatMap(params);
    }

    /**
     * Rejects an empty name and a name of just "&"; e.g. "&cd" is stored as "cd", and a second put
     * under the same name replaces the value.
     */
    public final void put(String name, String value) {
        Preconditions.checkNotEmpty(name);
        String param = name;
        // A leading "&" is not part of the stored name.
        if (param != null && param.startsWith("&")) {
            param = param.substring(1);
        }
        Preconditions.checkNotEmpty(param, "Name can not be empty or \"&\"");
        params.put(param, value);
    }

    /**
     * Read-only view, so later puts still show through it.
     */
    public final Map<String, java.lang.Object> getParams() {
        return Collections.unmodifiableMap(this.params);
    }

    /**
     * Copies entries into the target, overwriting equal names there; a target that isn't a
     * ParamMap makes the cast throw ClassCastException.
     */
    @Override
    public final void mergeInto(Util paramUtil) {
        ParamMap paramMap = (ParamMap) paramUtil;
        Preconditions.checkNotNull(paramMap);
        paramMap.params.putAll(params);
    }
}
