package o;

/** The flag values the app is built with: every feature switch is off until the flag service turns it on. */
public class FeatureFlagsImpl implements FeatureFlags {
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
