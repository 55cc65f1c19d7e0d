package o;

/** Starts a new measurement session when the app comes back after the session timeout (30 minutes). */
final class SessionController {
    static final long SESSION_TIMEOUT = 30 * 60 * 1000L;

    final ActivityLifecycleTracker tracker;
    private long lastActive = -1L;
    private int sessions;

    SessionController(ActivityLifecycleTracker tracker) {
        this.tracker = tracker;
    }

    /** Records activity at the time; a gap over the timeout, or force, starts a session. */
    void update(long time, boolean force) {
        if (force || lastActive < 0 || time - lastActive > SESSION_TIMEOUT) {
            sessions++;
            tracker.getLogger().verbose().log("Session started, time", Long.valueOf(time));
        }
        lastActive = time;
    }

    int getSessionCount() {
        return sessions;
    }
}
