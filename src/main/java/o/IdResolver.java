/*
 * Declares a lookup that maps a numeric id to a Named value.
 */
package o;

public interface IdResolver {
    Named resolve(long id);
}
