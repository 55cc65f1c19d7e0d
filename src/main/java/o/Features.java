package o;

/** Flags: three read through FeatureFlagsHolder's static accessors, and the measurement flag that preferences read. */
public interface Features {
    ConfigFlag<Boolean> WRITE_UNCHANGED_PREFERENCES = new ConfigFlagFactory(ConfigSources.forPackage("com.google.android.gms.measurement")).create("measurement.write_unchanged_preferences", false);

    boolean isPrimary();

    boolean isSecondary();

    boolean isTertiary();
}
