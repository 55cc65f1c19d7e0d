/*
 * Holds SDK state in static fields: the context, config, cached Android ID and user agent, and the
 * environment. getInstance lazily builds a singleton on the application context with no config,
 * while init(Context, Config) replaces that instance and overwrites the static context and config.
 * Instance methods read preferences, pass captcha results to the registered callback, log events
 * and resend waiting ReportTask entries. appVersion stays null until the instance init() runs.
 */
package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

/**
 * All state sits in static fields; before init(Context, Config) runs, getInstance starts on the app's context.
 */
public class SdkContext {

    private static Environment environment = Environment.PRODUCTION;
    private static String userAgent = null;
    private static String androidId = null;

    private static Config config = null;
    private static Context context = null;

    private static SdkContext instance;

    /**
     * Writes straight to the static fields, so building any instance changes the context and
     * config every other instance sees.
     */
    private SdkContext(Context context, Config config) {
        SdkContext.context = context;
        SdkContext.config = config;
    }

    /** The app's version name, read by init(). */
    public static String appVersion;

    public static synchronized SdkContext getInstance() {
        if (instance == null) {
            // The config stays null on this path until init(Context, Config) runs.
            instance = new SdkContext(MainApplication.getAppContext(), null);
        }
        return instance;
    }

    public static SdkContext get() {
        return getInstance();
    }

    public void init() {
        try {
            // Stays null when the package manager cannot find this package.
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            appVersion = null;
        }
    }

    public Preferences getPreferences() {
        // Builds a new Preferences object on each call.
        return new Preferences(context);
    }

    /** A setting of the SDK (such as a report's backoff), kept in its preferences. */
    public int getInt(String key, int defaultValue) {
        return getPreferences().getInt(key, defaultValue);
    }

    // Results are broadcast inside the app, through the local broadcast manager.
    public boolean useGlobalReceivers() {
        return false;
    }

    /**
     * Does nothing when no captcha result callback is registered.
     */
    public void notifyCaptchaResult(com.evreren.msdk.CaptchaResultCallback.Result result, com.evreren.msdk.CaptchaResultCallback.CancelReason reason) {
        com.evreren.msdk.CaptchaResultCallback callback = com.evreren.msdk.PXManager.getInstance().getCaptchaResultCallback();
        if (callback != null) {
            callback.onCaptchaResult(result, reason);
        }
    }

    public void notifyError(Exception error) {
        android.util.Log.e("SdkContext", "enforcement failed", error);
    }

    public void onAppBackground() {
        android.util.Log.i("SdkContext", "app in the background");
    }

    /** Sends the reports that wait for a retry. */
    public void flush() {
        java.util.List<ReportTask> waiting;
        // Copies the list under its lock so the loop neither holds the lock while reporting nor
        // iterates a list other threads may change.
        synchronized (ReportTask.scheduled) {
            waiting = new java.util.ArrayList<>(ReportTask.scheduled);
        }
        for (ReportTask task : waiting) {
            task.report();
        }
    }

    public static void onCaptchaSolved() {
        android.util.Log.i("SdkContext", "captcha solved");
    }

    public static void init(Context context, Config config) {
        // Replaces any existing instance; the constructor also overwrites the static context and
        // config.
        instance = new SdkContext(context, config);
    }

    public Config getConfig() {
        return config;
    }

    public String getPackageName() {
        return context.getPackageName();
    }

    public Context getContext() {
        return context;
    }

    public String getAndroidId() {
        // An empty result is looked up again on the next call, just as a null one is.
        if (androidId == null || androidId.isEmpty()) {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return androidId;
    }

    public String getUserAgent() {
        if (userAgent == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                // For example, version name "1.2.3-beta-build" and code 45 give "pkg/1.2.3-beta-45
                // …", since the name is cut to 10 characters; a null name becomes "?".
                userAgent = String.format("%s/%s-%d Android Android/%s VendorSDK/%s",
                        packageInfo.packageName, packageInfo.versionName == null ? "?" : packageInfo.versionName.substring(0, Math.min(packageInfo.versionName.length(), 10)),
                        packageInfo.versionCode, Build.VERSION.RELEASE, SdkInfo.getVersion());
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                // Cached like a real value, so the package lookup is not tried again.
                userAgent = "?/?-? Android Android/? VendorSDK/0.0.1";
            }
        }
        return userAgent;
    }

    public Environment getEnvironment() {
        // Always PRODUCTION, as nothing in this class assigns the private field.
        return environment;
    }
}
