/*
 * Keeps a small map as one flat array of alternating keys and values and finds keys by linear scan
 * with null-aware equals, so each lookup costs time in proportion to the size. New keys are
 * appended and removals shift later pairs down, so entries stay in insertion order. Positions
 * change after a removal. equals and hashCode follow java.util.Map's rules, so instances compare
 * with ordinary maps.
 */
package o;

import java.util.Map;

/**
 * A map kept in one array of key/value pairs, for few entries: MediaBrowserCompat$MediaItem is the
 * number of entries and MediaBrowserCompat$SearchResultReceiver the array, key at 2i, value at 2i+1.
 * Null keys and values are allowed.
 */
public class setThumbTintList<K, V> {
    /**
     * Entry count. Every array slot from twice this value onward is kept null by put, read(int)
     * and clear.
     */
    int MediaBrowserCompat$MediaItem;
    /**
     * The length is always even; capacity in entries is half the length.
     */
    java.lang.Object[] MediaBrowserCompat$SearchResultReceiver;

    public setThumbTintList() {
        this(0);
    }

    public setThumbTintList(int capacity) {
        // Two slots per entry. A capacity of 0 gives an empty array, which the first put grows to
        // room for 4 entries.
        MediaBrowserCompat$SearchResultReceiver = new java.lang.Object[capacity << 1];
    }

    public setThumbTintList(setThumbTintList map) {
        // The copy is sized exactly to the source's entry count, so the first put on it grows the
        // array.
        this(map == null ? 0 : map.MediaBrowserCompat$MediaItem);
        if (map != null) {
            // Only the used pairs are copied; the keys and values themselves are the same objects
            // the source holds.
            java.lang.System.arraycopy(map.MediaBrowserCompat$SearchResultReceiver, 0,
                    MediaBrowserCompat$SearchResultReceiver, 0, map.MediaBrowserCompat$MediaItem << 1);
            MediaBrowserCompat$MediaItem = map.MediaBrowserCompat$MediaItem;
        }
    }

    /** Grows the array to hold at least the given number of entries. */
    public void MediaBrowserCompat$CustomActionResultReceiver(int minimumCapacity) {
        // Only grows, never shrinks. For example, a minimumCapacity of 6 gives 12 slots.
        if (MediaBrowserCompat$SearchResultReceiver.length < (minimumCapacity << 1)) {
            java.lang.Object[] array = new java.lang.Object[minimumCapacity << 1];
            java.lang.System.arraycopy(MediaBrowserCompat$SearchResultReceiver, 0, array, 0, MediaBrowserCompat$MediaItem << 1);
            MediaBrowserCompat$SearchResultReceiver = array;
        }
    }

    /** The index of the key, or -1. */
    public int write(java.lang.Object key) {
        for (int i = 0; i < MediaBrowserCompat$MediaItem; i++) {
            java.lang.Object k = MediaBrowserCompat$SearchResultReceiver[i << 1];
            // A null key matches only a stored null key.
            if (k == null ? key == null : k.equals(key)) {
                return i;
            }
        }
        return -1;
    }

    /** The index of the first entry holding the value, or -1. */
    public int IconCompatParcelizer(java.lang.Object value) {
        for (int i = 0; i < MediaBrowserCompat$MediaItem; i++) {
            java.lang.Object v = MediaBrowserCompat$SearchResultReceiver[(i << 1) + 1];
            // Scans in index order, so with duplicate values the lowest index wins.
            if (v == null ? value == null : v.equals(value)) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsKey(java.lang.Object key) {
        return write(key) >= 0;
    }

    public boolean containsValue(java.lang.Object value) {
        return IconCompatParcelizer(value) >= 0;
    }

    @SuppressWarnings("unchecked")
    public V get(java.lang.Object key) {
        int index = write(key);
        // Null means either a missing key or a stored null value; containsKey tells the two apart.
        return index >= 0 ? (V) MediaBrowserCompat$SearchResultReceiver[(index << 1) + 1] : null;
    }

    /** The value at the index. */
    @SuppressWarnings("unchecked")
    public V IconCompatParcelizer(int index) {
        // The caller must pass 0 <= index < size(); the count is not checked here.
        return (V) MediaBrowserCompat$SearchResultReceiver[(index << 1) + 1];
    }

    /** Sets the value at the index and returns the old one. */
    @SuppressWarnings("unchecked")
    public V write(int index, V value) {
        int slot = (index << 1) + 1;
        V old = (V) MediaBrowserCompat$SearchResultReceiver[slot];
        MediaBrowserCompat$SearchResultReceiver[slot] = value;
        return old;
    }

    public boolean isEmpty() {
        return MediaBrowserCompat$MediaItem <= 0;
    }

    public V put(K key, V value) {
        // An existing key keeps its position and only its value is replaced; the old value is
        // returned.
        int index = write(key);
        if (index >= 0) {
            return write(index, value);
        }
        int size = MediaBrowserCompat$MediaItem;
        // The array is full once the used slots reach its length.
        if ((size << 1) >= MediaBrowserCompat$SearchResultReceiver.length) {
            // Growth goes to 4 entries below size 4, otherwise to 1.5 times the size. Example:
            // size 4 with 8 slots grows to 6 entries (12 slots), and size 6 grows to 9.
            MediaBrowserCompat$CustomActionResultReceiver(size < 4 ? 4 : size + (size >> 1));
        }
        MediaBrowserCompat$SearchResultReceiver[size << 1] = key;
        MediaBrowserCompat$SearchResultReceiver[(size << 1) + 1] = value;
        MediaBrowserCompat$MediaItem = size + 1;
        return null;
    }

    public V remove(java.lang.Object key) {
        int index = write(key);
        return index >= 0 ? read(index) : null;
    }

    /** Removes the entry at the index and returns its value. */
    public V read(int index) {
        V old = IconCompatParcelizer(index);
        int size = MediaBrowserCompat$MediaItem;
        // Shifts every later pair down by one. Removing index 0 of 3 entries copies 4 slots from
        // slot 2 to slot 0.
        java.lang.System.arraycopy(MediaBrowserCompat$SearchResultReceiver, (index + 1) << 1,
                MediaBrowserCompat$SearchResultReceiver, index << 1, (size - index - 1) << 1);
        // The last pair is now a duplicate. Nulling it keeps the invariant that slots past the
        // count are null and drops the stale references.
        MediaBrowserCompat$SearchResultReceiver[(size - 1) << 1] = null;
        MediaBrowserCompat$SearchResultReceiver[((size - 1) << 1) + 1] = null;
        MediaBrowserCompat$MediaItem = size - 1;
        return old;
    }

    public void clear() {
        // Clears the whole array but keeps its capacity.
        java.util.Arrays.fill(MediaBrowserCompat$SearchResultReceiver, null);
        MediaBrowserCompat$MediaItem = 0;
    }

    public int size() {
        return MediaBrowserCompat$MediaItem;
    }

    /** Equal to a map, or an array map, holding the same entries. */
    @Override
    public boolean equals(java.lang.Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof setThumbTintList) {
            setThumbTintList<?, ?> map = (setThumbTintList<?, ?>) object;
            // With equal sizes and distinct keys, finding each of this map's keys in the other
            // with an equal value proves the entries match.
            if (size() != map.size()) {
                return false;
            }
            for (int i = 0; i < MediaBrowserCompat$MediaItem; i++) {
                java.lang.Object key = MediaBrowserCompat$SearchResultReceiver[i << 1];
                int other = map.write(key);
                if (other < 0 || !java.util.Objects.equals(IconCompatParcelizer(i), map.IconCompatParcelizer(other))) {
                    return false;
                }
            }
            return true;
        }
        if (object instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) object;
            if (size() != map.size()) {
                return false;
            }
            for (int i = 0; i < MediaBrowserCompat$MediaItem; i++) {
                java.lang.Object key = MediaBrowserCompat$SearchResultReceiver[i << 1];
                // containsKey is needed because get returns null both for an absent key and for a
                // null value.
                if (!map.containsKey(key) || !java.util.Objects.equals(IconCompatParcelizer(i), map.get(key))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /** The sum of each entry's key hash XOR value hash, as a Map's. */
    @Override
    public int hashCode() {
        int result = 0;
        for (int i = 0; i < MediaBrowserCompat$MediaItem; i++) {
            // Matches the hash of any java.util.Map with the same entries, so equal maps of either
            // kind hash alike. The sum does not depend on order.
            result += java.util.Objects.hashCode(MediaBrowserCompat$SearchResultReceiver[i << 1])
                    ^ java.util.Objects.hashCode(MediaBrowserCompat$SearchResultReceiver[(i << 1) + 1]);
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        for (int i = 0; i < MediaBrowserCompat$MediaItem; i++) {
            if (i > 0) {
                text.append(", ");
            }
            // Pairs print in array order, for example {a=1, b=2}.
            text.append(MediaBrowserCompat$SearchResultReceiver[i << 1]).append('=')
                    .append(MediaBrowserCompat$SearchResultReceiver[(i << 1) + 1]);
        }
        return text.append('}').toString();
    }
}
