package o;

/** Three flags, read through FeatureFlagsHolder's static accessors. */
public interface Features {
    boolean isPrimary();

    boolean isSecondary();

    boolean isTertiary();
}
