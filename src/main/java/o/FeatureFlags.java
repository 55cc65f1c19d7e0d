package o;

/** A set of feature switches as the flag service reports them. */
public interface FeatureFlags {
    /** Nothing sets it, so an edited selection keeps its stored quantities unscaled. */
    boolean showEditDetails = false;

    boolean enabled();

    boolean isEnabled();

    boolean isReady();

    boolean canRead();

    boolean canAccess();

    boolean canWrite();
}
