/*
 * Exposes the settings, window state, controller and cache of an upload service. Each getter
 * delegates to the wrapped service, and the service's host is passed to the base.
 */
package o;

/**
 * Base component that exposes the parts of an {@link UploadService}.
 */
class ServiceComponent extends ComponentBase {
    protected final UploadService delegate;

    ServiceComponent(UploadService service) {
        // A null service throws here, when getHost is called, before Checks.checkNotNull runs.
        super(service.getHost());
        Checks.checkNotNull(service);
        this.delegate = service;
    }

    public SettingsStore getSettings() {
        return this.delegate.getSettings();
    }

    public WindowState getWindow() {
        return this.delegate.getWindowState();
    }

    public ServiceController getController() {
        return this.delegate.getController();
    }

    public CacheStore getCache() {
        return this.delegate.getCache();
    }
}
