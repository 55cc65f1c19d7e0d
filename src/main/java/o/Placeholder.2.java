package o;

/**
 * Empty class with no fields or methods, only the implicit constructor.
 */
final class Placeholder {
}
