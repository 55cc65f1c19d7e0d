package app;

public final class FeatureToggleSupplier
  implements ValueSupplier
{

    /**
     * Single shared instance, starting from the default toggle, that static isEnabled reads
     * through.
     */
    private static FeatureToggleSupplier instance = new FeatureToggleSupplier();
    private final ValueSupplier<FeatureToggle> supplier;

    public static boolean isEnabled()
    {
        return ((FeatureToggle)instance.get()).isEnabled();
    }

    private FeatureToggleSupplier(ValueSupplier<FeatureToggle> valuesupplier)
    {
        supplier = ProxyFactory.wrap(valuesupplier);
    }

    public FeatureToggleSupplier()
    {
        this(ProxyFactory.of(new DefaultFeatureToggle()));
    }

    @Override
    public final java.lang.Object get()
    {
        return (FeatureToggle)supplier.get();
    }

}
