package o;

public final class FeatureFlag$FixedFlag implements ValueSupplier {
   /**
    * A shared instance backs the static isEnabled, so every call reads through the same provider.
    */
   private static FeatureFlag$FixedFlag INSTANCE = new FeatureFlag$FixedFlag();
   private final ValueSupplier<FlagValues> provider;

   public static boolean isEnabled() {
      return ((FlagValues)INSTANCE.get()).enabled();
   }

   private FeatureFlag$FixedFlag(ValueSupplier<FlagValues> supplier) {
      // The supplier is passed through ProxyFactory.cached before it is stored.
      this.provider = ProxyFactory.cached(supplier);
   }

   public FeatureFlag$FixedFlag() {
      this(ProxyFactory.of(new DefaultFlagValues()));
   }

   @Override
   public final java.lang.Object get() {
      return (FlagValues)this.provider.get();
   }
}
