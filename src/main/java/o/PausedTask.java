package o;

/** Hands a screen's pause, at the time it was reported, to the tracker on its worker thread. */
final class PausedTask implements Runnable {
    private final ActivityLifecycleTracker tracker;
    private final long time;

    PausedTask(ActivityLifecycleTracker tracker, long time) {
        this.tracker = tracker;
        this.time = time;
    }

    @Override
    public void run() {
        ActivityLifecycleTracker.dispatchActivityPaused(tracker, time);
    }
}
