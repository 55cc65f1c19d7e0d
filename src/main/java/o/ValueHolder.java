package o;

/**
 * Holds one value of type T.
 */
public interface ValueHolder<T> {
}
