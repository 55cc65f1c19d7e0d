/*
 * Supplies a value of type T on demand through get.
 */
package o;

public interface ValueProvider<T> {

    public T get();
}
