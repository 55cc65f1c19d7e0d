package o;

/** Adds up the time that screens were in the foreground between engagement records. */
final class EngagementTracker {
    private final ActivityLifecycleTracker tracker;
    private long resumedAt = -1L;
    private long engaged;

    EngagementTracker(ActivityLifecycleTracker tracker) {
        this.tracker = tracker;
    }

    void onResume(long time) {
        resumedAt = time;
    }

    void onPause(long time) {
        if (resumedAt >= 0 && time > resumedAt) {
            engaged += time - resumedAt;
        }
        resumedAt = -1L;
    }

    /** Records the engagement time so far, if any (or always when forced), and starts counting anew. */
    boolean recordEngagement(boolean force, boolean includeCurrent) {
        long time = tracker.getClock().elapsedTime();
        if (includeCurrent && resumedAt >= 0) {
            engaged += time - resumedAt;
            resumedAt = time;
        }
        if (engaged <= 0 && !force) {
            return false;
        }
        tracker.getLogger().verbose().log("Recording user engagement, ms", Long.valueOf(engaged));
        engaged = 0;
        return true;
    }
}
