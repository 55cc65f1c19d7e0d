package o;

/** A cache of T values that a CacheFactory builds. */
public interface ObjectCache<T> {
}
