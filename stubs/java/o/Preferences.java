// Stand-in for the bot-defence SDK's preferences (the SDK is not served): its settings and ids, kept in the app's
// shared preferences.
package o;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
    private final SharedPreferences prefs;

    public Preferences(Context context) {
        prefs = context.getSharedPreferences("msdk_prefs", Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public String getRegistrationId() {
        return prefs.getString("registration_id", null);
    }

    public void setRegistrationId(String id) {
        prefs.edit().putString("registration_id", id).apply();
    }

    public void setInstallUuid(String uuid) {
        prefs.edit().putString("install_uuid", uuid).apply();
    }
}
