/*
 * Wraps the app's default SharedPreferences for reading and writing string and boolean values by
 * key.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferencesHelper {

    private String appName = "ExampleApp";

    private SharedPreferences prefs;

    public PreferencesHelper(Context context){
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void putString(String variable, String data){
        // commit writes synchronously, so the value is stored when this returns.
        prefs.edit().putString(variable, data).commit();
    }

    public String getString(String variable){
        // A missing key yields the empty string, not null.
        return prefs.getString(variable, "");
    }

    public void putBoolean(String variable, boolean data){
        prefs.edit().putBoolean(variable, data).commit();
    }

    // The name under which OrderAdapter stores its selected item.
    public void save(String variable, String data){
        // Delegates to putString, so it also commits synchronously.
        putString(variable, data);
    }
}
