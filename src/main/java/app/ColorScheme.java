package app;

/** A colour scheme, which ColorMatchPredicate keeps beside the colour it matches; nothing reads its content. */
public final class ColorScheme {
}
