/*
 * Static access point for FeatureFlags checks: canRead, canAccess and canWrite each go through the
 * shared INSTANCE, whose get returns the object from a memoized supplier.
 */
package o;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class ParameterBounds implements Supplier {
    private static ParameterBounds INSTANCE = new ParameterBounds();
    private final Supplier<FeatureFlags> delegate;

    public static boolean canRead() {
        return ((FeatureFlags) INSTANCE.get()).canRead();
    }

    public static boolean canAccess() {
        return ((FeatureFlags) INSTANCE.get()).canAccess();
    }

    public static boolean canWrite() {
        return ((FeatureFlags) INSTANCE.get()).canWrite();
    }

    private ParameterBounds(Supplier<FeatureFlags> supplier) {
        // Suppliers.memoize calls the wrapped supplier on the first get only and returns that same
        // object afterwards.
        this.delegate = Suppliers.memoize(supplier);
    }

    public ParameterBounds() {
        // The default wraps one new FeatureFlagsImpl, passed through Suppliers.memoize in the
        // private constructor.
        this(Suppliers.ofInstance(new FeatureFlagsImpl()));
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
