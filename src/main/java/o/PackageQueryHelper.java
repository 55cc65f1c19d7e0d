/*
 * Wraps a Context's PackageManager, AppOpsManager and permission checks, so callers can query
 * packages, caller identity and permissions through one object. Most methods pass the call
 * straight through and let NameNotFoundException propagate. isPackageForUid checks that a package
 * belongs to a uid, using AppOpsManager.checkPackage on KitKat and later and a scan of the uid's
 * packages on earlier versions. isInstantAppCaller decides whether the binder caller is an instant
 * app, and defers to the cached InstantAppCheck when the caller is this process.
 */
package o;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;
import com.google.android.gms.common.util.PlatformVersion;

public class PackageQueryHelper {
  private final Context context;
  
  public PackageQueryHelper(Context context) {
    this.context = context;
  }
  
  public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
    return this.context.getPackageManager().getApplicationInfo(packageName, flags);
  }
  
  public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
    return this.context.getPackageManager().getPackageInfo(packageName, flags);
  }
  
  // Always queries with flag 64, whatever values are passed.
  public final PackageInfo getPackageInfo(String packageName, int flags, int extra) throws PackageManager.NameNotFoundException {
    return this.context.getPackageManager().getPackageInfo(packageName, 64);
  }
  
  public final String[] getPackagesForUid(int uid) {
    return this.context.getPackageManager().getPackagesForUid(uid);
  }
  
  public final boolean isPackageForUid(int uid, String packageName) {
    if (PlatformVersion.isAtLeastKitKat()) {
      try {
        AppOpsManager appOpsManager = (AppOpsManager)this.context.getSystemService("appops");
        // checkPackage throws SecurityException when the package does not belong to the uid, and
        // that maps to false; its return value is not read.
        appOpsManager.checkPackage(uid, packageName);
        return true;
      } catch (SecurityException e) {
        return false;
      } 
    } 
    PackageManager packageManager = this.context.getPackageManager();
    String[] packages = packageManager.getPackagesForUid(uid);
    // A null package name or a uid with no packages yields false rather than an exception.
    if (packageName == null || packages == null)
      return false; 
    for (int i = 0; i < packages.length; i++) {
      if (packageName.equals(packages[i]))
        return true; 
    } 
    return false;
  }
  
  public int checkCallerPermission(String permission) {
    return this.context.checkCallingOrSelfPermission(permission);
  }
  
  public int checkPermission(String permission, String packageName) {
    return this.context.getPackageManager().checkPermission(permission, packageName);
  }
  
  public CharSequence getAppLabel(String packageName) throws PackageManager.NameNotFoundException {
    PackageManager packageManager1 = this.context.getPackageManager();
    PackageManager packageManager2 = this.context.getPackageManager();
    // Looks up the ApplicationInfo with no flags, then asks for its label; an unknown package
    // throws NameNotFoundException.
    return packageManager1.getApplicationLabel(packageManager2.getApplicationInfo(packageName, 0));
  }
  
  public boolean isInstantAppCaller() {
    String str;
    // Calls from this process skip the per-uid name lookup and use the cached check for the own
    // app.
    if (Binder.getCallingUid() == Process.myUid())
      return InstantAppCheck.isInstantApp(this.context); 
    if (PlatformVersion.isAtLeastO()) {
      str = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
      if (str != null)
        return this.context.getPackageManager().isInstantApp(str); 
    } 
    // Before O, or when the calling uid has no name, another process is never reported as an
    // instant app.
    return false;
  }
}
