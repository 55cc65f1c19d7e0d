/*
 * Exposes one boolean feature flag, built once in the static initializer from the measurement
 * content URI; isEnabled reads its value on each call.
 */
package app;

import o.FeatureFlag;

public final class InvalidateConfigCacheFlag implements FeatureFlag {
   private static final FlagValue<Boolean> FLAG;

   static {
      FLAG = (new FlagBuilder(PhenotypeUris.getContentUri("com.google.android.gms.measurement"))).createFlag("measurement.service.audience.invalidate_config_cache_after_app_unisntall", true);
   }

   @Override
   public final boolean isEnabled() {
      return FLAG.get();
   }
}
