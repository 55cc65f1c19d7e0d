package o;

/** A set of feature switches as the flag service reports them. */
public interface FeatureFlags {
    boolean enabled();

    boolean isEnabled();

    boolean isReady();

    boolean canRead();

    boolean canAccess();

    boolean canWrite();
}
