package o;

/**
 * The settings used when no configuration source provides others (FeatureFlag$FixedFlag's and
 * FlagHolder's default): the feature is off.
 */
public final class DefaultFlagValues implements FlagValues, Flag {
    @Override
    public boolean enabled() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return enabled();
    }
}
