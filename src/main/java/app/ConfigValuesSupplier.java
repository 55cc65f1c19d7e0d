package app;

public final class ConfigValuesSupplier
  implements ValueSupplier
{

    /**
     * Single shared instance backing the static getters; each getter reads through get on it.
     */
    private static ConfigValuesSupplier instance = new ConfigValuesSupplier();
    private final ValueSupplier<ConfigValues> supplier;

    public static boolean getBoolean()
    {
        return ((ConfigValues)instance.get()).getBoolean();
    }

    public static double getDouble()
    {
        return ((ConfigValues)instance.get()).getDouble();
    }

    public static long getLong()
    {
        return ((ConfigValues)instance.get()).getLong();
    }

    public static long getOtherLong()
    {
        return ((ConfigValues)instance.get()).getOtherLong();
    }

    public static String getString()
    {
        return ((ConfigValues)instance.get()).getString();
    }

    private ConfigValuesSupplier(ValueSupplier<ConfigValues> valuesupplier)
    {
        supplier = ProxyFactory.wrap(valuesupplier);
    }

    public ConfigValuesSupplier()
    {
        // Without an explicit supplier, the default config values are used.
        this(ProxyFactory.of(new DefaultConfigValues()));
    }

    @Override
    public final java.lang.Object get()
    {
        return (ConfigValues)supplier.get();
    }

}
