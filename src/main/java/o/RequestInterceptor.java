/*
 * Reports two measurement config flags, both read from the measurement package's config source and
 * false unless a value is configured.
 */
package o;

/** The flag set that {@link Arguments} supplies: measurement flags, off unless configured. */
final class RequestInterceptor implements FlagSet {
    /**
     * One factory makes both flags, so they share a single config source.
     */
    private static final ConfigFlagFactory FACTORY = new ConfigFlagFactory(ConfigSources.forPackage("com.google.android.gms.measurement"));
    private static final ConfigFlag<Boolean> ENABLED = FACTORY.create("measurement.request_interceptor.enabled", false);
    private static final ConfigFlag<Boolean> ACTIVE = FACTORY.create("measurement.request_interceptor.active", false);

    @Override
    public boolean isEnabled() {
        return ENABLED.get();
    }

    @Override
    public boolean isActive() {
        return ACTIVE.get();
    }
}
