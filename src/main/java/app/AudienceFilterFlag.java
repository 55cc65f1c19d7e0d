/*
 * Exposes one boolean feature flag, built once in the static initializer from a measurement
 * content URI, a flag key and true; isEnabled reads its current value on each call.
 */
package app;

public final class AudienceFilterFlag implements o.FeatureFlag {

    private static final FlagValue<Boolean> SKIP_FAILED_FILTERS;

    @Override
    public final boolean isEnabled() {
        return AudienceFilterFlag.SKIP_FAILED_FILTERS.get().booleanValue();
    }

    static {
        SKIP_FAILED_FILTERS = new FlagBuilder(PhenotypeUris.getContentUri("com.google.android.gms.measurement")).createFlag("measurement.service.audience.fix_skip_audience_with_failed_filters", true);
    }
}
