// Stand-in for the bot-defence SDK's counters (the SDK is not served): the session count, the install time and
// whether a captcha was solved, kept in the app's shared preferences.
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

public class CounterStore {
    private final Context context;
    private final SharedPreferences prefs;

    private CounterStore(Context context) {
        this.context = context.getApplicationContext();
        prefs = this.context.getSharedPreferences("msdk_counters", Context.MODE_PRIVATE);
    }

    public static CounterStore get(Context context) {
        return new CounterStore(context);
    }

    public static CounterStore getInstance(Context context) {
        return get(context);
    }

    public int getCount() {
        return prefs.getInt("session_count", 0);
    }

    public void setCount(int count) {
        prefs.edit().putInt("session_count", count).apply();
    }

    /** When the app was first installed, in milliseconds, as the package manager reports it. */
    public long getInstallTime() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }

    public boolean isCaptchaSolved() {
        return prefs.getBoolean("captcha_solved", false);
    }

    public void setCaptchaSolved(boolean solved) {
        prefs.edit().putBoolean("captcha_solved", solved).apply();
    }
}
