/*
 * Exposes a shared FlagSet through a Guava Supplier with a memoized delegate, so the static
 * isEnabled and isActive checks both read the same cached value from the singleton built at class
 * initialization.
 */
package o;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class Arguments implements Supplier
{
    private static Arguments instance;
    private final Supplier<FlagSet> delegate;
    
    private Arguments(final Supplier<FlagSet> delegate) {
        // Memoization runs the delegate's get once, and later calls return that first result.
        this.delegate = Suppliers.memoize(delegate);
    }
    
    public Arguments() {
        this(Suppliers.ofInstance(new RequestInterceptor()));
    }
    
    public static boolean isEnabled() {
        return ((FlagSet)Arguments.instance.get()).isEnabled();
    }
    
    public static boolean isActive() {
        return ((FlagSet)Arguments.instance.get()).isActive();
    }
    
    @Override
    public final Object get() {
        return this.delegate.get();
    }
    
    static {
        Arguments.instance = new Arguments();
    }
}
