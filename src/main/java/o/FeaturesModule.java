package o;

/** The built-in values of the three Features flags: off until the flag service turns them on. */
final class FeaturesModule implements Features {
    @Override
    public boolean isPrimary() {
        return false;
    }

    @Override
    public boolean isSecondary() {
        return false;
    }

    @Override
    public boolean isTertiary() {
        return false;
    }
}
