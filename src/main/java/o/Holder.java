/*
 * A typed container exposing its value, an id, the value's class and a reset operation.
 */
package o;

public interface Holder<Z> {

    Z get();

    int getId();

    void reset();

    Class<Z> getType();
}
