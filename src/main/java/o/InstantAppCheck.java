/*
 * Tells whether the app runs as an instant app and caches the answer in static fields, guarded by
 * the class lock. On O and later it asks the package manager; on earlier versions it probes for
 * the Instant Apps runtime class.
 */
package o;

import android.content.Context;
import com.google.android.gms.common.util.PlatformVersion;

public class InstantAppCheck {
  private static Boolean cachedResult = null;
  private static Context cachedContext = null;
  
  public static boolean isInstantApp(Context context) {
    synchronized (InstantAppCheck.class) {
      Context applicationContext = context.getApplicationContext();
      // The cache is keyed by application context identity, so a call with a different one
      // recomputes the answer and replaces the cache.
      if (cachedContext != null && cachedResult != null && cachedContext == applicationContext)
        return cachedResult.booleanValue(); 
      cachedResult = null;
      if (PlatformVersion.isAtLeastO()) {
        cachedResult = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
      } else {
        // Older platforms: an instant app runs inside the Instant Apps runtime.
        try {
          context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
          cachedResult = Boolean.valueOf(true);
        } catch (ClassNotFoundException e) {
          cachedResult = Boolean.valueOf(false);
        } 
      } 
      cachedContext = applicationContext;
      return cachedResult.booleanValue();
    } 
  }
}
