package o;

import java.util.HashMap;
import java.util.Map;

/** Menu data kept in memory between menu screens; cleared before an item or combo opens. */
public class MenuCache {
    static final Map<String, Object> entries = new HashMap<>();

    public static void clear() {
        entries.clear();
    }
}
