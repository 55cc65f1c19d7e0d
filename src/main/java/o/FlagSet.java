package o;

/** Two switches of a Play services feature: whether it is enabled, and whether it is active. */
interface FlagSet {
    boolean isEnabled();

    boolean isActive();
}
