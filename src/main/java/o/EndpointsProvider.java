package o;

/**
 * get() narrows the declared Object to Endpoints.
 */
public final class EndpointsProvider implements ValueSupplier<Object> {
    private final ValueSupplier<Endpoints> supplier;

    /**
     * A single shared instance is built when the class loads, and isEnabled reads through it.
     */
    private static EndpointsProvider instance = new EndpointsProvider();

    /**
     * The supplier is asked again on each call.
     */
    public static boolean isEnabled() {
        return instance.get().isEnabled();
    }

    private EndpointsProvider(ValueSupplier<Endpoints> endpoints) {
        supplier = ProxyFactory.wrap(endpoints);
    }

    public EndpointsProvider() {
        this(ProxyFactory.of(new DefaultEndpoints()));
    }

    @Override
    public final Endpoints get() {
        return supplier.get();
    }
}
