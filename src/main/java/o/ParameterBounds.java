package o;

public final class ParameterBounds implements ValueSupplier {
    /**
     * Created at class load. The static accessors read flags through this single instance.
     */
    private static ParameterBounds INSTANCE = new ParameterBounds();
    private final ValueSupplier<FeatureFlags> delegate;

    public static boolean canRead() {
        return ((FeatureFlags) INSTANCE.get()).canRead();
    }

    public static boolean canAccess() {
        return ((FeatureFlags) INSTANCE.get()).canAccess();
    }

    public static boolean canWrite() {
        return ((FeatureFlags) INSTANCE.get()).canWrite();
    }

    private ParameterBounds(ValueSupplier<FeatureFlags> supplier) {
        this.delegate = ProxyFactory.memoize(supplier);
    }

    public ParameterBounds() {
        // The default wraps one new FeatureFlagsImpl, passed through ProxyFactory.memoize in the
        // private constructor.
        this(ProxyFactory.ofInstance(new FeatureFlagsImpl()));
    }

    @Override
    public final Object get() {
        return (FeatureFlags) this.delegate.get();
    }
}
