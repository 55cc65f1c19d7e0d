package o;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.text.TextUtils;

/** The saved tab choice ("tab_pref" in the app's preferences, as AppPreferences keeps its values). */
final class TabPreferences {
    private final String tab;

    TabPreferences(Activity activity) {
        this.tab = PreferenceManager.getDefaultSharedPreferences(activity).getString("tab_pref", "");
    }

    /** Whether a tab is saved. */
    boolean hasTabs() {
        return !TextUtils.isEmpty(tab);
    }
}
