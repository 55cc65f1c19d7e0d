package app;

/** One colour of a scheme; ColorMatchPredicate matches entries by this instance. */
public final class SchemeColor {
}
