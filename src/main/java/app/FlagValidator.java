/*
 * Supplies feature flags through one shared static instance with a memoized delegate, so isEnabled
 * reads from the first supplied flags value.
 */
package app;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import o.FeatureFlags;

public final class FlagValidator implements Supplier {
    private static FlagValidator INSTANCE = new FlagValidator();
    private final Supplier<FeatureFlags> delegate;

    public static boolean isEnabled() {
        return ((FeatureFlags) INSTANCE.get()).enabled();
    }

    @Override
    public final java.lang.Object get() {
        return delegate.get();
    }

    private FlagValidator(Supplier<FeatureFlags> delegate) {
        // Guava's memoize calls the wrapped supplier on the first get and returns that same result
        // afterwards.
        this.delegate = Suppliers.memoize(delegate);
    }

    public FlagValidator() {
        this(Suppliers.ofInstance(new DefaultFeatureFlags()));
    }
}
