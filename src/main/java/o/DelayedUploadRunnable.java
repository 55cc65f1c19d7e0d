/*
 * A delayed task that readies the runtime, logs a verbose line and then starts the upload on the
 * given service.
 */
package o;

/**
 * Delayed task that starts an upload on the given {@link UploadService}.
 */
final class DelayedUploadRunnable extends DelayedRunnable {
    private final AppRuntime uploader;
    private final UploadService dirs;

    DelayedUploadRunnable(final AppRuntime uploader, final ServiceContext notifications, final UploadService dirs) {
        // The service context goes only to the base runnable.
        super(notifications);
        this.uploader = uploader;
        this.dirs = dirs;
    }

    @Override
    public final void execute() {
        this.uploader.ensureReady();
        this.uploader.getLog().verbose().log("Starting upload from DelayedRunnable");
        this.dirs.startUpload();
    }
}
