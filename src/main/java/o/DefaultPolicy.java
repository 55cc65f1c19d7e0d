package o;

/** The built-in values of the two PolicyRequest flags: off until the flag service turns them on. */
final class DefaultPolicy implements PolicyRequest {
    @Override
    public boolean isPrimary() {
        return false;
    }

    @Override
    public boolean isSecondary() {
        return false;
    }
}
