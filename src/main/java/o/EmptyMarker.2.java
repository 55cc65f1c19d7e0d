package o;

/**
 * Declares no fields or methods, so only its type identity is usable.
 */
final class EmptyMarker {}
