/*
 * Serves feature flags from one static holder whose supplier is memoized, so the Features value is
 * obtained once and reused. isPrimary, isSecondary and isTertiary each cast get() to Features and
 * read one flag.
 */
package o;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class FeatureFlagsHolder implements Supplier {

    private static FeatureFlagsHolder INSTANCE = new FeatureFlagsHolder();

    private final Supplier<Features> provider;

    public static boolean isPrimary() {
        return ((Features) INSTANCE.get()).isPrimary();
    }
    public static boolean isSecondary() {
        return ((Features) INSTANCE.get()).isSecondary();
    }
    public static boolean isTertiary() {
        return ((Features) INSTANCE.get()).isTertiary();
    }

  private FeatureFlagsHolder(Supplier<Features> provider) {
      // The given provider is wrapped by Suppliers.memoize, and get() reads through that wrapper.
      this.provider = Suppliers.memoize(provider);

  }

  public FeatureFlagsHolder() {
      // The default supplier returns a single FeaturesModule, created when the holder is built.
      this(Suppliers.ofInstance(new FeaturesModule()));
  }

  @Override
  public final java.lang.Object get() {
      return this.provider.get();

  }
}
