package app;

public final class FlagValidator implements ValueSource {
    private static FlagValidator INSTANCE = new FlagValidator();
    private final ValueSource<FeatureFlags> delegate;

    /**
     * Reads the flag through the shared instance on every call, casting the delegate's value to
     * FeatureFlags.
     */
    public static boolean isEnabled() {
        return ((FeatureFlags) INSTANCE.get()).enabled();
    }

    @Override
    public final java.lang.Object get() {
        return delegate.get();
    }

    private FlagValidator(ValueSource<FeatureFlags> delegate) {
        this.delegate = ProxyFactory.wrap(delegate);
    }

    public FlagValidator() {
        this(ProxyFactory.of(new DefaultFeatureFlags()));
    }
}
