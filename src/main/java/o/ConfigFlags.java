/*
 * Declares two boolean measurement flags, read through the package's shared configuration source.
 * background_state reads as on and reset_samples as off until a value is set in that source.
 */
package o;

/** Measurement flags that the lifecycle and series trackers read. */
final class ConfigFlags {
    private static final ConfigFlagFactory FACTORY = new ConfigFlagFactory(ConfigSources.forPackage("com.google.android.gms.measurement"));

    static final ConfigFlag<Boolean> BACKGROUND_STATE = FACTORY.create("measurement.background_state", true);
    static final ConfigFlag<Boolean> RESET_SAMPLES = FACTORY.create("measurement.reset_samples", false);

    private ConfigFlags() {
    }
}
