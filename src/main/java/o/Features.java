package o;

/** Measurement flags that preferences read. */
final class Features {
    static final ConfigFlag<Boolean> WRITE_UNCHANGED_PREFERENCES = new ConfigFlagFactory(ConfigSources.forPackage("com.google.android.gms.measurement")).create("measurement.write_unchanged_preferences", false);

    private Features() {
    }
}
