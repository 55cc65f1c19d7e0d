package o;

/** The endpoints switch that {@link EndpointsProvider} supplies: a measurement flag, off unless configured. */
final class DefaultEndpoints implements Endpoints {
    private static final ConfigFlag<Boolean> ENABLED = new ConfigFlagFactory(ConfigSources.forPackage("com.google.android.gms.measurement")).create("measurement.endpoints.enabled", false);

    @Override
    public boolean isEnabled() {
        return ENABLED.get();
    }
}
