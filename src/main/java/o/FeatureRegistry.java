package o;

/**
 * Wraps a PolicyRequest provider built from DefaultPolicy. Each static accessor calls get again on
 * the shared instance.
 */
public final class FeatureRegistry implements Provider {
    private static FeatureRegistry instance = new FeatureRegistry();
    private final Provider<PolicyRequest> delegate;

    public static boolean isPrimary() {
        return ((PolicyRequest) instance.get()).isPrimary();
    }

    public static boolean isSecondary() {
        return ((PolicyRequest) instance.get()).isSecondary();
    }

    private FeatureRegistry(Provider<PolicyRequest> delegate) {
        this.delegate = ProxyFactory.create(delegate);
    }

    public FeatureRegistry() {
        this(ProxyFactory.fromSource(new DefaultPolicy()));
    }

    @Override
    public final Object get() {
        return (PolicyRequest) this.delegate.get();
    }
}
