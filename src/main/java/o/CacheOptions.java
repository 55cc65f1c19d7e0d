package o;

/** The options a CacheFactory builds a cache with. */
public class CacheOptions {
}
