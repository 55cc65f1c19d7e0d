package o;

import android.content.SharedPreferences;

/** Where measurement's preferences are kept, and the configuration that decides how they are written. */
interface PreferenceStore {
    SharedPreferences getPreferences();

    ConfigComponent getConfig();
}
