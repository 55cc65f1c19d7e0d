package o;

import java.util.List;
import java.util.Map;

/**
 * Handles the responses of the uploads it sends (ResponseErrorForwarder passes them on); measurement's
 * components reach its host and the parts it keeps through it, and start its upload.
 */
interface UploadService {
    void handleResponse(String name, int status, Throwable error, byte[] body, Map<String, List<String>> headers);

    ComponentHost getHost();

    SettingsStore getSettings();

    WindowState getWindowState();

    ServiceController getController();

    CacheStore getCache();

    void startUpload();
}
