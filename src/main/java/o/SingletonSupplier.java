/*
 * Holds one memoized FeatureFlagsImpl, so the static isEnabled and isReady read the same object.
 */
package o;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class SingletonSupplier implements Supplier<FeatureFlags>
{
  /**
   * Built when the class loads; each call to the public constructor makes its own
   * FeatureFlagsImpl.
   */
  private static SingletonSupplier INSTANCE = new SingletonSupplier();
  private final Supplier<FeatureFlags> delegate;

  public static boolean isEnabled()
  {
    return INSTANCE.get().isEnabled();
  }

  public static boolean isReady()
  {
    return INSTANCE.get().isReady();
  }

  private SingletonSupplier(Supplier<FeatureFlags> paramSupplier)
  {
    // memoize runs the given supplier on the first get only and returns that same result
    // afterwards.
    this.delegate = Suppliers.memoize(paramSupplier);
  }

  public SingletonSupplier()
  {
    this(Suppliers.ofInstance(new FeatureFlagsImpl()));
  }

  public final FeatureFlags get()
  {
    return this.delegate.get();
  }
}
