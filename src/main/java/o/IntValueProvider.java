/*
 * One-method contract for any source that supplies a single int on demand.
 */
package o;

public interface IntValueProvider {
    int getValue();
}
