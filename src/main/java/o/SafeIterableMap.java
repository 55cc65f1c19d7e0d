package o;

/** A map that may change while it is iterated (androidx's SafeIterableMap). */
public class SafeIterableMap<K, V> extends androidx.arch.core.internal.SafeIterableMap<K, V> {
}
