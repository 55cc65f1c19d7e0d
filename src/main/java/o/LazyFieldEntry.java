/*
 * Presents an entry whose stored value is a setChunked wrapper as a plain Object entry. getValue
 * unwraps the value, getRawValue returns the wrapper itself, and setValue forwards a typed value
 * to the wrapper's read. The given entry is held by reference.
 */
package o;

import java.util.Map;

/**
 * Map entry backed by an entry whose value is a {@link setChunked}.
 */
final class LazyFieldEntry<K> implements Map.Entry<K, java.lang.Object> {
   private Map.Entry<K, setChunked> entry;

    LazyFieldEntry(Map.Entry<K, setChunked> entry) {
        this.entry = entry;
    }

    @Override
    public final K getKey() {
        return this.entry.getKey();
    }

    @Override
    public final java.lang.Object getValue() {
        // A null wrapper yields null instead of a NullPointerException.
        if (this.entry.getValue() == null) {
            return null;
        }
        return this.entry.getValue().getValue();
    }

    public final setChunked getRawValue() {
        return this.entry.getValue();
    }

    @Override // java.util.Map.Entry
    public final java.lang.Object setValue(java.lang.Object obj) {
        // Any other type, including null, is rejected with IllegalArgumentException.
        if (!(obj instanceof ZoneOffsetTransitionRule$TimeDefinition)) {
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }
        // The result is whatever read returns. The entry must already hold a non-null wrapper, or
        // this line throws NullPointerException.
        return this.entry.getValue().read((ZoneOffsetTransitionRule$TimeDefinition) obj);
    }
}
