package app;

/**
 * The toggle that FeatureToggleSupplier starts from: its flag's name is not in the first commit, so
 * it answers the flag's default, off.
 */
public final class DefaultFeatureToggle implements FeatureToggle {
    @Override
    public boolean isEnabled() {
        return false;
    }
}
