package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A sorted map that keeps its first entries in a list and the rest in a backing sorted map
 * (EntryIterator walks both; KeyedEntry is its list entry).
 */
class MultiMap {
    final List<KeyedEntry> list = new ArrayList<>();
    private final TreeMap<Comparable, java.lang.Object> map = new TreeMap<>();
    private boolean immutable;

    static Map<Comparable, java.lang.Object> getMap(MultiMap multiMap) {
        return multiMap.map;
    }

    void makeImmutable() {
        immutable = true;
    }

    void ensureMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }

    void prepareRemove() {
        ensureMutable();
    }

    /** Removes the list entry at index; the backing map's first entry moves up into the list. */
    static java.lang.Object removeAt(MultiMap multiMap, int index) {
        multiMap.ensureMutable();
        java.lang.Object value = multiMap.list.remove(index).getValue();
        if (!multiMap.map.isEmpty()) {
            Map.Entry<Comparable, java.lang.Object> first = multiMap.map.pollFirstEntry();
            multiMap.list.add(new KeyedEntry(multiMap, first.getKey(), first.getValue()));
        }
        return value;
    }
}
