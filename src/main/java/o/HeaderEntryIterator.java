package o;

import java.util.Iterator;
import java.util.Map;

/**
 * Iterates over map entries, wrapping entries whose value is a {@link setChunked}.
 */
final class HeaderEntryIterator<K> implements Iterator {

    private Iterator<Map.Entry<K, java.lang.Object>> entries;

    public HeaderEntryIterator(final Iterator<Map.Entry<K, java.lang.Object>> entries) {
        this.entries = entries;
    }

    @Override
    public final boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public final void remove() {
        // Removal is passed to the underlying iterator, so it affects the backing map as far as
        // that iterator allows.
        this.entries.remove();
    }

    @Override
    public final java.lang.Object next() {
        Map.Entry<K, java.lang.Object> entry = this.entries.next();
        // Only entries whose value is a setChunked are wrapped. All others are returned as the
        // original entry objects.
        return entry.getValue() instanceof setChunked ? new LazyFieldEntry(entry) : entry;
    }
}
