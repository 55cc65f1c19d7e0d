package o;

/**
 * Supplies a value on each call to get().
 */
public interface ValueProvider<V> {
    public abstract V get();
}
