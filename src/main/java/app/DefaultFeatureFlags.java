package app;

import o.FeatureFlags;

/**
 * The flags that FlagValidator starts from: their names are not in the first commit, so each switch
 * answers its default, off.
 */
public final class DefaultFeatureFlags implements FeatureFlags {
    @Override
    public boolean enabled() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean canRead() {
        return false;
    }

    @Override
    public boolean canAccess() {
        return false;
    }

    @Override
    public boolean canWrite() {
        return false;
    }
}
