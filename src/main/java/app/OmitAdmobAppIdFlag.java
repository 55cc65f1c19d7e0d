/*
 * Exposes a boolean feature flag read from a config flag under the measurement package. The flag
 * is built once, statically, with true as its default argument. isEnabled unboxes the flag's
 * current value on each call.
 */
package app;

public final class OmitAdmobAppIdFlag implements FeatureFlag {
    private static final ConfigFlag<Boolean> OMIT_ADMOB_APP_ID = new ConfigFlagFactory(ConfigSources.forPackage("com.google.android.gms.measurement")).createFlag("measurement.module.collection.conditionally_omit_admob_app_id", true);

    @Override
    public final boolean isEnabled() {
        return OMIT_ADMOB_APP_ID.get().booleanValue();
    }
}
