/*
 * Keeps a Firebase instance token and the app's version code in static fields, and saves them to
 * SharedPreferences only once setPreferences has supplied a store. initialize reads the token and
 * version, then hands the token to updateRegistrationId, so setPreferences must come first for
 * that write to happen. getRegistrationId falls back to the saved value when the cached one is
 * null or empty.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

public class RegistrationStore {
    private static int appVersion = 0;
    private static String registrationId = null;
    private static SharedPreferences preferences = null;

    public static void initialize(Context context) {
        String token = com.google.firebase.iid.FirebaseInstanceId.getInstance().getToken();
        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.toString();
        }
        updateRegistrationId(token);
    }

    public static void updateRegistrationId(String str) {
        // Saves only on a change; TextUtils.equals treats two nulls as equal, so a repeated token,
        // null included, triggers no write.
        if (!android.text.TextUtils.equals(registrationId, str)) {
            registrationId = str;
            SharedPreferences sharedPreferences = preferences;
            if (sharedPreferences != null) {
                sharedPreferences.edit().putInt("app_version", appVersion).putString("registration_id", registrationId).apply();
            }
        }
    }

    public static String getRegistrationId() {
        String str = registrationId;
        if ((str == null || str.isEmpty()) && preferences != null) {
            registrationId = preferences.getString("registration_id", null);
        }
        return registrationId;
    }

    public static void setPreferences(SharedPreferences sharedPreferences) {
        preferences = sharedPreferences;
    }
}
