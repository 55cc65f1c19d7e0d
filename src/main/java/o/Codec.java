package o;

/** Maps A values to and from B values (a CacheFactory's T to and from byte arrays). */
public interface Codec<A, B> {
}
