/*
 * Integer-valued holder that can create another holder from an int.
 */
package o;

public interface IntValueHolder extends ValueHolder<Integer> {
    IntValueHolder create(int value);
}
