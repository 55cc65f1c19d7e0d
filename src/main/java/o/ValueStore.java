/*
 * Contract for a store keyed by int, with typed retrieval, removal and clearing.
 */
package o;

public interface ValueStore {

    void clear();

    <T> void put(T value);

    <T> T get(int key, Class<T> clazz);

    <T> T lookup(int key, Class<T> clazz);

    void remove(int key);

}
