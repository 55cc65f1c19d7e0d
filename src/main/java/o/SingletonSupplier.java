package o;

public final class SingletonSupplier implements ValueProvider<FeatureFlags>
{
  private static SingletonSupplier INSTANCE = new SingletonSupplier();
  private final ValueProvider<FeatureFlags> delegate;

  /**
   * Both static helpers read through one shared instance, so callers never build their own
   * supplier.
   */
  public static boolean isEnabled()
  {
    return INSTANCE.get().isEnabled();
  }

  public static boolean isReady()
  {
    return INSTANCE.get().isReady();
  }

  private SingletonSupplier(ValueProvider<FeatureFlags> paramSupplier)
  {
    // The supplier is wrapped once here, and every later get call reads through that wrapper.
    this.delegate = ProxyFactory.memoize(paramSupplier);
  }

  public SingletonSupplier()
  {
    this(ProxyFactory.of(new FeatureFlagsImpl()));
  }

  public final FeatureFlags get()
  {
    return (FeatureFlags)this.delegate.get();
  }
}
