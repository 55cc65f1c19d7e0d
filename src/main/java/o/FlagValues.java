package o;

/** A set of settings; FeatureFlag$FixedFlag reads whether it is enabled. */
public interface FlagValues {
    boolean enabled();
}
