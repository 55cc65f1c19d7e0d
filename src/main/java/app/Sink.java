package app;

/**
 * Callback that receives values of type T one at a time.
 */
public interface Sink<T> {
    void accept(T t);
}
