package o;

/** Tracks the app going to the background for measurement's runtime. */
class LifecycleTracker {
    final AppRuntime service;

    LifecycleTracker(AppRuntime service) {
        this.service = service;
    }

    /** Logs that the app went to the background, on the caller's thread. */
    void onBackgrounded() {
        new AppBackgroundTask(this).run();
    }
}
