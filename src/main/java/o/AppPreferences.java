/*
 * Wraps the app's default SharedPreferences to store and read string values by key; each write
 * commits synchronously, and a missing key reads back as an empty string.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppPreferences {

    private SharedPreferences preferences;
    private String appName = "SampleEatery";

    public AppPreferences(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void putValue(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    public String getValue(String key) {
        return preferences.getString(key, "");
    }
}
