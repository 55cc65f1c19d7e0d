/*
 * Generic interface with type parameters F and T but no methods.
 */
package o;

public interface  Converter<F, T> {
}
