package o;

import java.util.HashMap;
import java.util.Map;

/**
 * Entries by key; KeyIterator walks the keys.
 */
final class KeyedStore {
    final Map<String, Object> entries = new HashMap<>();
}
