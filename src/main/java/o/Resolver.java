/*
 * Package-private lookup from a Class token to a TypeBinding of the same type.
 */
package o;

interface Resolver {
    <T> TypeBinding<T> resolve(java.lang.Class<T> type);
}
