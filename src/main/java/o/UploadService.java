package o;

/** Measurement's upload service: its host, the parts it keeps, and the upload it starts. */
interface UploadService {
    ComponentHost getHost();

    SettingsStore getSettings();

    WindowState getWindowState();

    ServiceController getController();

    CacheStore getCache();

    void startUpload();
}
