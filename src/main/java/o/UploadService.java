package o;

import android.content.Context;

/** The measurement upload service: its context and the parts that its components share. */
class UploadService {
    private final Context host;
    private final SettingsStore settings = new SettingsStore();
    private final WindowState windowState = new WindowState();
    private final ServiceController controller = new ServiceController();
    private final CacheStore cache = new CacheStore();

    UploadService(Context host) {
        this.host = host;
    }

    Context getHost() {
        return host;
    }

    SettingsStore getSettings() {
        return settings;
    }

    WindowState getWindowState() {
        return windowState;
    }

    ServiceController getController() {
        return controller;
    }

    CacheStore getCache() {
        return cache;
    }
}
