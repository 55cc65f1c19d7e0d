/*
 * Hands out one shared PackageQueryHelper per process, created lazily on the first get call under
 * the provider's lock. The helper wraps the application context when one exists, and later calls
 * return that same helper whatever context they pass.
 */
package o;

import android.content.Context;

public class PackageQueryHelperProvider {
  private static PackageQueryHelperProvider instance = new PackageQueryHelperProvider();
  
  private PackageQueryHelper helper = null;
  
  private final PackageQueryHelper getHelper(Context sourceContext) {
    synchronized (this) {
      if (this.helper == null) {
        Context context;
        if (sourceContext.getApplicationContext() != null) {
          context = sourceContext.getApplicationContext();
        } else {
          context = sourceContext;
        } 
        this.helper = new PackageQueryHelper(context);
      } 
      PackageQueryHelper packageQueryHelper = this.helper;
      return packageQueryHelper;
    } 
  }
  
  public static PackageQueryHelper get(Context context) {
    return instance.getHelper(context);
  }
}
