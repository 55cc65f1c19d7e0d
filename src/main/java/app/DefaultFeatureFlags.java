package app;

/**
 * The flags that FlagValidator starts from: the flag values the app is built with (o.FeatureFlagsImpl), each switch
 * off, as their names are not in the first commit.
 */
public final class DefaultFeatureFlags extends o.FeatureFlagsImpl {
}
