/*
 * Gives static access to one shared set of configuration values built from the defaults. Each
 * static getter calls get on the shared instance, which returns the memoized values, casts them
 * and forwards to the matching accessor, so all getters read the same object.
 */
package app;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class ConfigValuesSupplier
  implements Supplier
{

    private static ConfigValuesSupplier instance = new ConfigValuesSupplier();
    private final Supplier<ConfigValues> supplier;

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

    private ConfigValuesSupplier(Supplier<ConfigValues> valuesupplier)
    {
        // Memoizing asks the wrapped supplier once and reuses its result on later calls.
        supplier = Suppliers.memoize(valuesupplier);
    }

    public ConfigValuesSupplier()
    {
        this(Suppliers.ofInstance(new DefaultConfigValues()));
    }

    @Override
    public final java.lang.Object get()
    {
        return supplier.get();
    }

}
