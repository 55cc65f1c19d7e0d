package o;

/**
 * An immutable entry holding a key, an optional name, a type,
 * a timestamp and a payload.
 */
final class CacheEntry {
    final String key;
    final String name;
    final String type;
    final long timestamp;
    final java.lang.Object payload;

    CacheEntry(final String key, final String name, final String type, final long timestamp, final java.lang.Object payload) {
        // key and type must be non-empty and payload must be non-null. name may be null, and
        // timestamp is not checked.
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(key);
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(type);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(payload);
        this.key = key;
        this.name = name;
        this.type = type;
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
