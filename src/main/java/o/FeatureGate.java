package o;

/**
 * Wraps a ClientConfig provider through ProxyFactory. isEnabled reads through one shared instance
 * made at class load.
 */
public final class FeatureGate implements Provider {
    private static FeatureGate instance = new FeatureGate();
    private final Provider<ClientConfig> delegate;

    public static boolean isEnabled() {
        return ((ClientConfig) instance.get()).isEnabled();
    }

    private FeatureGate(Provider<ClientConfig> delegate) {
        this.delegate = ProxyFactory.create(delegate);
    }

    public FeatureGate() {
        this(ProxyFactory.fromSource(new RequestSource()));
    }

    @Override
    public final Object get() {
        return (ClientConfig) this.delegate.get();
    }
}
