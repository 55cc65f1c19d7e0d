// Stand-in for the location SDK's context (the SDK is not served): its settings, owner and device.
package core;

import android.os.Build;

final class SdkContext {
    private static final SdkContext instance = new SdkContext();
    private final SdkSettings settings = new SdkSettings();
    private String ownerId;
    private String currentFenceId;

    static SdkContext getInstance() {
        return instance;
    }

    static android.content.Context getAppContext() {
        return o.MainApplication.getAppContext();
    }

    static TrackingSession getSession() {
        return TrackingSession.getInstance();
    }

    SdkSettings getSettings() {
        return settings;
    }

    String getOwnerId() {
        return ownerId;
    }

    String getCurrentFenceId() {
        return currentFenceId;
    }

    String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }
}
