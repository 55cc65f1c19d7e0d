/*
 * Gives static access to one feature toggle built from the default toggle; isEnabled goes through
 * the shared instance's get, whose memoized result is the same object on every call.
 */
package app;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class FeatureToggleSupplier
  implements Supplier
{

    private static FeatureToggleSupplier instance = new FeatureToggleSupplier();
    private final Supplier<FeatureToggle> supplier;

    public static boolean isEnabled()
    {
        return ((FeatureToggle)instance.get()).isEnabled();
    }

    private FeatureToggleSupplier(Supplier<FeatureToggle> valuesupplier)
    {
        supplier = Suppliers.memoize(valuesupplier);
    }

    public FeatureToggleSupplier()
    {
        this(Suppliers.ofInstance(new DefaultFeatureToggle()));
    }

    @Override
    public final java.lang.Object get()
    {
        return supplier.get();
    }

}
