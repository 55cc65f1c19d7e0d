package o;

/**
 * Holds a provider of the flag and exposes the flag's value.
 */
public final class FlagHolder implements Provider<Flag> {

  private final Provider<Flag> provider;
  /**
   * Created once, eagerly; isEnabled always goes through this instance.
   */
  private static FlagHolder INSTANCE = new FlagHolder();

  /**
   * Each call asks the provider again; nothing is cached here.
   */
  public static boolean isEnabled() {
    return INSTANCE.get().isEnabled();
  }

  private FlagHolder(Provider<Flag> provider) {
    this.provider = ProxyFactory.create(provider);
  }

  public FlagHolder() {
    this(ProxyFactory.of(new FlagSource()));
  }

  @Override
  public final Flag get() {
    return provider.get();
  }
}
