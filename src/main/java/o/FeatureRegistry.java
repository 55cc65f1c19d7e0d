/*
 * Answers isPrimary and isSecondary from one PolicyRequest, reached through a class-wide instance
 * built at class load. The public constructor supplies a DefaultPolicy, and memoize means the
 * supplier is asked only once, with every later get returning that same object.
 */
package o;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class FeatureRegistry implements Supplier {
    private static FeatureRegistry instance = new FeatureRegistry();
    private final Supplier<PolicyRequest> delegate;

    public static boolean isPrimary() {
        return ((PolicyRequest) instance.get()).isPrimary();
    }

    public static boolean isSecondary() {
        return ((PolicyRequest) instance.get()).isSecondary();
    }

    private FeatureRegistry(Supplier<PolicyRequest> delegate) {
        this.delegate = Suppliers.memoize(delegate);
    }

    public FeatureRegistry() {
        this(Suppliers.ofInstance(new DefaultPolicy()));
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
