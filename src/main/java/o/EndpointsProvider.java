/*
 * Supplies one Endpoints object through a Guava supplier. memoize calls the wrapped supplier at
 * most once and then keeps returning the same result. The static isEnabled reads through a single
 * shared instance.
 */
package o;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class EndpointsProvider implements Supplier<Object> {
    private final Supplier<Endpoints> supplier;

    private static EndpointsProvider instance = new EndpointsProvider();

    public static boolean isEnabled() {
        return instance.get().isEnabled();
    }

    private EndpointsProvider(Supplier<Endpoints> endpoints) {
        supplier = Suppliers.memoize(endpoints);
    }

    public EndpointsProvider() {
        this(Suppliers.ofInstance(new DefaultEndpoints()));
    }

    @Override
    public final Endpoints get() {
        return supplier.get();
    }
}
