package o;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Wraps a FeatureFlags provider through Suppliers.memoize. isEnabled reads through one shared instance
 * made at class load.
 */
public final class FeatureGate implements Supplier {
    private static FeatureGate instance = new FeatureGate();
    private final Supplier<FeatureFlags> delegate;

    public static boolean isEnabled() {
        return ((FeatureFlags) instance.get()).isEnabled();
    }

    private FeatureGate(Supplier<FeatureFlags> delegate) {
        this.delegate = Suppliers.memoize(delegate);
    }

    public FeatureGate() {
        this(Suppliers.ofInstance(new RequestSource()));
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
