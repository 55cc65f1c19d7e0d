/*
 * Exposes a boolean measurement config flag that is created once when the class loads, with a
 * default of true, and reads its current value on every call.
 */
package app;

public final class SamplingFlagProvider implements BooleanFlag {
    private static final ConfigFlag<Boolean> samplingFlag = new FlagFactory(FlagUris.forPackage("com.google.android.gms.measurement")).createFlag("measurement.sampling.calculate_bundle_timestamp_before_sampling", true);

    @Override
    public final boolean isEnabled() {
        return samplingFlag.get().booleanValue();
    }
}
