package o;

/**
 * The key of a FileStore entry.
 */
public interface StoreKey {
}
