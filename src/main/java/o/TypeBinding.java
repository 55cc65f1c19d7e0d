package o;

/**
 * The binding a Resolver gives for a requested class.
 */
interface TypeBinding<T> {
}
