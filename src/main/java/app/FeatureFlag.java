package app;

/** A measurement feature that is either on or off. */
public interface FeatureFlag {
    boolean isEnabled();
}
