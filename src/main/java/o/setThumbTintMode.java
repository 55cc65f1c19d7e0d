/*
 * Supplies the entry, key and value views of a map that is reached by index. The subclass provides
 * the count, element-at-index, key and value lookup, set-at-index, remove-at-index and clear, and
 * every view calls through these, so views read and write the live map. Each view is created on
 * first request and cached, and later calls return the same object. Iterators record the size when
 * they are created and adjust their own counters only when removing through themselves.
 */
package o;

import java.util.AbstractCollection;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * The entry, key and value views of an index-based map: each view reads and writes through the
 * map's index operations, which the map supplies.
 */
abstract class setThumbTintMode<K, V> {
    /**
     * Null until first requested, then reused.
     */
    private java.util.Set<Map.Entry<K, V>> entrySet;
    private java.util.Set<K> keySet;
    private Collection<V> values;

    /** The number of entries. */
    protected abstract int MediaBrowserCompat$CustomActionResultReceiver();

    /** The key (offset 0) or value (offset 1) at the index. */
    protected abstract java.lang.Object MediaBrowserCompat$CustomActionResultReceiver(int index, int offset);

    /** The index of the key, or -1. */
    protected abstract int MediaBrowserCompat$CustomActionResultReceiver(java.lang.Object key);

    /** The index of the value, or -1. */
    protected abstract int IconCompatParcelizer(java.lang.Object value);

    protected abstract Map<K, V> read();

    protected abstract void RemoteActionCompatParcelizer(K key, V value);

    /**
     * Returns the previous value. An entry's setValue writes through this.
     */
    protected abstract V RemoteActionCompatParcelizer(int index, V value);

    /**
     * The iterators assume that later entries shift down one position after a removal.
     */
    protected abstract void read(int index);

    /**
     * Empties the map. Each view's clear calls this.
     */
    protected abstract void RemoteActionCompatParcelizer();

    /** Whether the map holds every key of the collection. */
    static <K, V> boolean IconCompatParcelizer(Map<K, V> map, Collection<?> collection) {
        for (java.lang.Object key : collection) {
            if (!map.containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    java.util.Set<Map.Entry<K, V>> IconCompatParcelizer() {
        if (entrySet == null) {
            entrySet = new EntrySet();
        }
        return entrySet;
    }

    java.util.Set<K> write() {
        if (keySet == null) {
            keySet = new KeySet();
        }
        return keySet;
    }

    Collection<V> MediaBrowserCompat$SearchResultReceiver() {
        if (values == null) {
            values = new ValueCollection();
        }
        return values;
    }

    private int size() {
        return MediaBrowserCompat$CustomActionResultReceiver();
    }

    private int indexOfKey(java.lang.Object key) {
        return MediaBrowserCompat$CustomActionResultReceiver(key);
    }

    /** Walks the keys (offset 0) or the values (offset 1); remove takes the last one out of the map. */
    private final class ArrayIterator<T> implements Iterator<T> {
        private final int offset;
        /**
         * Captured when the iterator is created. Only this iterator's remove lowers it.
         */
        private int size = size();
        private int index;
        private boolean canRemove;

        ArrayIterator(int offset) {
            this.offset = offset;
        }

        @Override
        public boolean hasNext() {
            return index < size;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            // The offset chooses the key (0) or the value (1) at the current index.
            T element = (T) MediaBrowserCompat$CustomActionResultReceiver(index, offset);
            index++;
            // Allows one remove per next(). A second remove without a next() throws.
            canRemove = true;
            return element;
        }

        @Override
        public void remove() {
            if (!canRemove) {
                throw new IllegalStateException();
            }
            // Steps back to the element just returned, so that after the shift the following
            // element is at index. Example: with keys a, b, c, next() returns a and index is 1.
            // remove sets index 0 and removes a, b moves to 0, and size becomes 2.
            index--;
            size--;
            canRemove = false;
            read(index);
        }
    }

    /** Walks the entries; an entry's setValue writes through to the map. */
    private final class EntryIterator implements Iterator<Map.Entry<K, V>> {
        /**
         * The last valid index. index starts at -1, before the first entry.
         */
        private int end = size() - 1;
        private int index = -1;
        private boolean canRemove;

        @Override
        public boolean hasNext() {
            return index < end;
        }

        @Override
        public Map.Entry<K, V> next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            index++;
            canRemove = true;
            // The entry holds only its position and reads the map at that position on each call,
            // so it reflects later changes there.
            final int at = index;
            return new Map.Entry<K, V>() {
                @Override
                @SuppressWarnings("unchecked")
                public K getKey() {
                    return (K) MediaBrowserCompat$CustomActionResultReceiver(at, 0);
                }

                @Override
                @SuppressWarnings("unchecked")
                public V getValue() {
                    return (V) MediaBrowserCompat$CustomActionResultReceiver(at, 1);
                }

                @Override
                public V setValue(V value) {
                    // Writes the value at this entry's position in the map.
                    return RemoteActionCompatParcelizer(at, value);
                }

                @Override
                public boolean equals(java.lang.Object other) {
                    // Follows the Map.Entry contract, so it equals any entry with equal key and
                    // value.
                    if (!(other instanceof Map.Entry)) {
                        return false;
                    }
                    Map.Entry<?, ?> entry = (Map.Entry<?, ?>) other;
                    return java.util.Objects.equals(getKey(), entry.getKey())
                            && java.util.Objects.equals(getValue(), entry.getValue());
                }

                @Override
                public int hashCode() {
                    // Key hash XOR value hash, as Map.Entry defines it.
                    return java.util.Objects.hashCode(getKey()) ^ java.util.Objects.hashCode(getValue());
                }

                @Override
                public String toString() {
                    return getKey() + "=" + getValue();
                }
            };
        }

        @Override
        public void remove() {
            if (!canRemove) {
                throw new IllegalStateException();
            }
            // After the removal, index is stepped back so the next next() lands on the entry that
            // shifted into this position. end drops by one so hasNext stays correct.
            read(index);
            index--;
            end--;
            canRemove = false;
        }
    }

    private final class EntrySet extends AbstractSet<Map.Entry<K, V>> {
        @Override
        public Iterator<Map.Entry<K, V>> iterator() {
            return new EntryIterator();
        }

        @Override
        public int size() {
            return setThumbTintMode.this.size();
        }

        @Override
        public boolean contains(java.lang.Object o) {
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
            // The entry counts as present only if the key is found and the stored value equals the
            // entry's value, nulls included.
            int index = indexOfKey(entry.getKey());
            return index >= 0 && java.util.Objects.equals(MediaBrowserCompat$CustomActionResultReceiver(index, 1), entry.getValue());
        }

        @Override
        public boolean add(Map.Entry<K, V> entry) {
            // The view cannot add entries; new entries go through the map.
            throw new UnsupportedOperationException();
        }

        @Override
        public void clear() {
            RemoteActionCompatParcelizer();
        }
    }

    private final class KeySet extends AbstractSet<K> {
        @Override
        public Iterator<K> iterator() {
            return new ArrayIterator<>(0);
        }

        @Override
        public int size() {
            return setThumbTintMode.this.size();
        }

        @Override
        public boolean contains(java.lang.Object o) {
            return indexOfKey(o) >= 0;
        }

        @Override
        public boolean remove(java.lang.Object o) {
            // Removing from the key view removes the whole entry from the map.
            int index = indexOfKey(o);
            if (index < 0) {
                return false;
            }
            read(index);
            return true;
        }

        @Override
        public void clear() {
            RemoteActionCompatParcelizer();
        }
    }

    private final class ValueCollection extends AbstractCollection<V> {
        @Override
        public Iterator<V> iterator() {
            return new ArrayIterator<>(1);
        }

        @Override
        public int size() {
            return setThumbTintMode.this.size();
        }

        @Override
        public boolean contains(java.lang.Object o) {
            return IconCompatParcelizer(o) >= 0;
        }

        @Override
        public boolean remove(java.lang.Object o) {
            // Removes only one entry holding the value, the one at the index the value lookup
            // returns.
            int index = IconCompatParcelizer(o);
            if (index < 0) {
                return false;
            }
            read(index);
            return true;
        }

        @Override
        public void clear() {
            RemoteActionCompatParcelizer();
        }
    }
}
