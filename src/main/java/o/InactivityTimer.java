package o;

/** Notes when the app went inactive (its screens paused) and clears that once a screen resumes. */
final class InactivityTimer {
    private final ActivityLifecycleTracker tracker;
    private long inactiveSince = -1L;

    InactivityTimer(ActivityLifecycleTracker tracker) {
        this.tracker = tracker;
    }

    void onPause() {
        inactiveSince = tracker.getClock().elapsedTime();
    }

    void onResume() {
        inactiveSince = -1L;
    }

    boolean isInactive() {
        return inactiveSince >= 0;
    }
}
