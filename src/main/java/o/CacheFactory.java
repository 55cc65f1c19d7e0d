/*
 * Builds a typed object cache from a name, options and a byte codec.
 */
package o;

public interface CacheFactory {
    <T> ObjectCache<T> create(String str, java.lang.Class<T> cls, CacheOptions options, Codec<T, byte[]> codec);
}
