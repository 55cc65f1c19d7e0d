/*
 * Wraps the default SharedPreferences in typed reads and writes. Each write opens its own editor
 * and calls apply(), so the new value is visible to reads at once while the disk write happens in
 * the background. get and getValue are aliases of getString, and put and save(key, value) are
 * aliases of putString, so a value written through one name can be read through any other. Address
 * lists are stored as a single JSON string under their key.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/**
 * The app's session values (user, basket, store, screen size...), kept in the default shared
 * preferences. A value never stored reads as null, 0 or false.
 */
public class SessionStore {
    private final SharedPreferences prefs;

    public SessionStore(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public String get(String key) {
        return getString(key);
    }

    public String getValue(String key) {
        return getString(key);
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public void save(String key, String value) {
        putString(key, value);
    }

    /** Keeps the back end's session under ExtraKeys.SESSION. */
    public void save(String session) {
        putString(ExtraKeys.SESSION, session);
    }

    public void saveAccountId(String accountId) {
        putString("accountId", accountId);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    /**
     * A fresh Gson turns the list into one JSON string, so a null list is stored as the text null.
     */
    public void putAddressList(String key, List<AddressRecord> addresses) {
        putString(key, new Gson().toJson(addresses));
    }

    /**
     * The TypeToken keeps the element type that erasure would otherwise lose, so the items come
     * back as AddressRecord. A key that was never set gives fromJson a null string, and it returns
     * null.
     */
    public List<AddressRecord> getAddressList(String key) {
        return new Gson().fromJson(getString(key), new TypeToken<List<AddressRecord>>() {}.getType());
    }
}
