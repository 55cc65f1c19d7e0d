package o;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class FeatureFlag$FixedFlag implements Supplier {
   /**
    * A shared instance backs the static isEnabled, so every call reads through the same provider.
    */
   private static FeatureFlag$FixedFlag INSTANCE = new FeatureFlag$FixedFlag();
   private final Supplier<FlagValues> provider;

   public static boolean isEnabled() {
      return ((FlagValues)INSTANCE.get()).enabled();
   }

   private FeatureFlag$FixedFlag(Supplier<FlagValues> supplier) {
      // The supplier is passed through Suppliers.memoize before it is stored.
      this.provider = Suppliers.memoize(supplier);
   }

   public FeatureFlag$FixedFlag() {
      this(Suppliers.ofInstance(new DefaultFlagValues()));
   }

   @Override
   public final java.lang.Object get() {
      return this.provider.get();
   }
}
