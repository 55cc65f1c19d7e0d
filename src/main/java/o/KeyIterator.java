/*
 * Walks the keys of a KeyedStore's entries map, taking the key iterator once at construction and
 * refusing removal.
 */
package o;

import java.util.Iterator;

final class KeyIterator implements Iterator {
    private final KeyedStore store;
    private Iterator<String> keys;

    KeyIterator(KeyedStore keyedStore) {
        store = keyedStore;
        keys = store.entries.keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }

    @Override
    public final Object next() {
        // Yields String keys through the raw Iterator type.
        return keys.next();
    }

}
