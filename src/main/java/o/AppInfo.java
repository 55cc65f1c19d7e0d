package o;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.BatteryManager;

import java.util.Map;

class AppInfo {
   private String apiKey;
   private Map<String, java.lang.Object> options;
   private String instanceId;
   private String name;
   private String appId;

   public AppInfo(String apiKey, Map<String, java.lang.Object> options, String name, String appId) {
      this.apiKey = apiKey;
      // The map is stored as given, so later changes by the caller show through.
      this.options = options;
      // Each construction takes a new id from IdGenerator rather than from the caller.
      this.instanceId = IdGenerator.generate();
      this.name = name;
      this.appId = appId;
   }

   /** The app's version code, or -1 when the package manager doesn't know the package. */
   static int getVersionCode(Context context) {
      try {
         return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
      } catch (PackageManager.NameNotFoundException e) {
         return -1;
      }
   }

   /** The device's battery level in percent (the float a wake lock event carries), or NaN when unknown. */
   static float getDeviceId(Context context) {
      Intent battery = context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
      if (battery == null) {
         return Float.NaN;
      }
      int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
      int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
      return level < 0 || scale <= 0 ? Float.NaN : level * 100f / scale;
   }
}
