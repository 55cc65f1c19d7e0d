package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hands option lists from one options screen to the next: a list is kept under an int key that
 * travels in the intent, and dropTaken() drops the lists already taken.
 */
public class Analytics {
    private static final Analytics INSTANCE = new Analytics();
    private final Map<Integer, Object> entries = new HashMap<>();
    private final List<Integer> taken = new ArrayList<>();
    private int nextKey;

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public synchronized int serialize(Object value) {
        entries.put(++nextKey, value);
        return nextKey;
    }

    public synchronized Object get(int key) {
        taken.add(key);
        return entries.get(key);
    }

    public synchronized void dropTaken() {
        for (Integer key : taken) {
            entries.remove(key);
        }
        taken.clear();
    }
}
