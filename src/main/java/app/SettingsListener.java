package app;

import com.google.android.gms.location.LocationSettingsResult;

/** Receives the location settings result that SettingsCallbacks reads from a binder call. */
public interface SettingsListener {
    void onSettingsResult(LocationSettingsResult result);
}
