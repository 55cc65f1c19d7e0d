/*
 * Gives static access to a Flag through a memoized Guava supplier, so isEnabled reads one cached
 * Flag on every call.
 */
package o;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds a provider of the flag and exposes the flag's value.
 */
public final class FlagHolder implements Supplier<Flag> {

  private final Supplier<Flag> provider;
  private static FlagHolder INSTANCE = new FlagHolder();

  public static boolean isEnabled() {
    return INSTANCE.get().isEnabled();
  }

  private FlagHolder(Supplier<Flag> provider) {
    // memoize calls the wrapped supplier once, on the first get, and returns that same result
    // afterwards.
    this.provider = Suppliers.memoize(provider);
  }

  public FlagHolder() {
    this(Suppliers.ofInstance(new DefaultFlagValues()));
  }

  @Override
  public final Flag get() {
    return provider.get();
  }
}
