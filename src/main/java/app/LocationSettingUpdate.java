package app;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Stores the location switch of the settings screen under "location_geofence", as the text
 * "true" or "false" that the screen writes for it.
 */
public class LocationSettingUpdate {
    private final Context context;
    private final boolean enabled;

    public LocationSettingUpdate(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }

    public void apply() {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("location_geofence", String.valueOf(enabled)).apply();
    }
}
