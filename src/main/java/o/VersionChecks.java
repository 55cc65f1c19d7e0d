/*
 * Static tests of the running platform's API level against fixed thresholds; three of the methods
 * return true without checking anything.
 */
package o;

import android.os.Build;

public final class VersionChecks
{
  public static boolean isAlwaysSupported()
  {
    return true;
  }
  
  /**
   * Build.VERSION.SDK_INT is the API level of the device running the app, so each isAtLeastApiN
   * method is true on level N and on every later level.
   */
  public static boolean isAtLeastApi18()
  {
    return Build.VERSION.SDK_INT >= 18;
  }
  
  public static boolean isAtLeastApi19()
  {
    return Build.VERSION.SDK_INT >= 19;
  }
  
  public static boolean isAtLeastApi20()
  {
    return Build.VERSION.SDK_INT >= 20;
  }
  
  public static boolean isAtLeastApi21()
  {
    return Build.VERSION.SDK_INT >= 21;
  }
  
  public static boolean isAtLeastApi24()
  {
    return Build.VERSION.SDK_INT >= 24;
  }
  
  public static boolean isAtLeastApi26()
  {
    return Build.VERSION.SDK_INT >= 26;
  }
  
  public static boolean isAtLeastApi28()
  {
    return Build.VERSION.SDK_INT >= 28;
  }
  
  public static boolean isBaseLevelSupported()
  {
    return true;
  }
  
  public static boolean isMinLevelSupported()
  {
    return true;
  }
}
