package o;

/**
 * The Strategy DataFrameHolder starts with.
 */
final class DefaultStrategy implements Strategy {
}
