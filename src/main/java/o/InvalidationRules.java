package o;

/**
 * Holds the modes an @Invalidate method names.
 */
public final class InvalidationRules {
    public enum Mode {
    }
}
