package o;

public final class Arguments implements ValueSupplier
{
    private static Arguments instance;
    private final ValueSupplier<FlagSet> delegate;
    
    private Arguments(final ValueSupplier<FlagSet> delegate) {
        this.delegate = ProxyFactory.wrap(delegate);
    }
    
    public Arguments() {
        this(ProxyFactory.of(new RequestInterceptor()));
    }
    
    /**
     * This relies on the instance from the static initializer and fetches the FlagSet through
     * get() on every call.
     */
    public static boolean isEnabled() {
        return ((FlagSet)Arguments.instance.get()).isEnabled();
    }
    
    public static boolean isActive() {
        return ((FlagSet)Arguments.instance.get()).isActive();
    }
    
    @Override
    public final Object get() {
        return (FlagSet)this.delegate.get();
    }
    
    static {
        // This is built during class initialization, so the static accessors never see a null
        // instance.
        Arguments.instance = new Arguments();
    }
}
