package o;

/**
 * An empty state, active or not.
 */
final class akd {
    final boolean active;

    akd(boolean active) {
        this.active = active;
    }
}
