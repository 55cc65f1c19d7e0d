package o;

/**
 * Final class with no members and no state.
 */
final class Placeholder {
}
