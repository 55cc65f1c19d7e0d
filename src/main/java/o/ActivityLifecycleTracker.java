/*
 * Tracks when the app's activities come to the foreground and go to the background, and passes
 * each resume and pause time to an inactivity timer, an engagement tracker and a session
 * controller, which the constructor creates with this tracker as their owner. A resume is handled
 * directly. A pause is deferred: onActivityPaused posts a task, and the private pause handler is
 * reachable from outside only through the static dispatchActivityPaused. Both handlers check the
 * thread, create the main-looper handler if needed, and keep the preference flag inBackground
 * current when the BACKGROUND_STATE flag is enabled.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public final class ActivityLifecycleTracker extends ServiceComponent {
    protected SessionController sessionController;
    protected EngagementTracker engagementTracker;
    Handler handler;
    private InactivityTimer inactivityTimer;

    ActivityLifecycleTracker(ComponentHost host) {
        super(host);
        this.sessionController = new SessionController(this);
        this.engagementTracker = new EngagementTracker(this);
        this.inactivityTimer = new InactivityTimer(this);
    }

    protected final void onActivityPaused() {
        // The time is taken here, at the moment of the call and not when the posted task runs, so
        // a delay in the scheduler queue does not shift the recorded pause time.
        long time = getClock().elapsedTime();
        getScheduler().post(new PausedTask(this, time));
    }

    final void ensureHandler() {
        checkThread();
        // The handler is created lazily on first use and bound to the main looper, whatever thread
        // calls this; checkThread runs first, so creation happens only on the expected thread.
        if (this.handler == null) {
            this.handler = new MainHandler(Looper.getMainLooper());
        }
    }

    final void onActivityResumed(long time) {
        checkThread();
        ensureHandler();
        getLogger().verbose().log("Activity resumed, time", Long.valueOf(time));
        this.inactivityTimer.onResume();
        this.engagementTracker.onResume(time);
        SessionController session = this.sessionController;
        session.tracker.checkThread();
        // When the runtime is disabled, a resume neither clears inBackground nor updates the
        // session, although the timer and the engagement tracker have already been told.
        if (session.tracker.runtime.isEnabled()) {
            if (session.tracker.getConfig().isEnabled(ConfigFlags.BACKGROUND_STATE)) {
                session.tracker.getPreferences().inBackground.set(false);
            }
            session.update(session.tracker.getClock().currentTime(), false);
        }
    }

    private final void handleActivityPaused(long time) {
        checkThread();
        ensureHandler();
        getLogger().verbose().log("Activity paused, time", Long.valueOf(time));
        this.inactivityTimer.onPause();
        this.engagementTracker.onPause(time);
        SessionController session = this.sessionController;
        // Unlike the resume path, there is no runtime check here, so inBackground is set to true
        // even when the runtime is disabled.
        if (session.tracker.getConfig().isEnabled(ConfigFlags.BACKGROUND_STATE)) {
            session.tracker.getPreferences().inBackground.set(true);
        }
    }

    public final boolean recordEngagement(boolean z, boolean z2) {
        return this.engagementTracker.recordEngagement(z, z2);
    }

    /**
     * A static bridge into the private pause handler.
     */
    static void dispatchActivityPaused(ActivityLifecycleTracker tracker, long time) {
        tracker.handleActivityPaused(time);
    }

    @Override
    protected final boolean needsInitialization() {
        return false;
    }
}
