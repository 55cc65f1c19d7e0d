package o;

public final class FeatureFlagsHolder implements ValueProvider {

    /**
     * Created once when the class loads. The static flag methods read only this instance and cast
     * get() to Features.
     */
    private static FeatureFlagsHolder INSTANCE = new FeatureFlagsHolder();

    private final ValueProvider<Features> provider;

    public static boolean isPrimary() {
        return ((Features) INSTANCE.get()).isPrimary();
    }
    public static boolean isSecondary() {
        return ((Features) INSTANCE.get()).isSecondary();
    }
    public static boolean isTertiary() {
        return ((Features) INSTANCE.get()).isTertiary();
    }

  private FeatureFlagsHolder(ValueProvider<Features> provider) {
      // The given provider is wrapped by ProxyFactory, and get() reads through that wrapper.
      this.provider = ProxyFactory.wrap(provider);

  }

  public FeatureFlagsHolder() {
      // Each public construction builds its provider from a new FeaturesModule.
      this(ProxyFactory.createProvider(new FeaturesModule()));
  }

  @Override
  public final java.lang.Object get() {
      return this.provider.get();

  }
}
