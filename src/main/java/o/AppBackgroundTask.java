/*
 * When run, verifies the tracker's service state first, then writes a verbose log line and records
 * an "auto" event with an empty Bundle.
 */
package o;

import android.os.Bundle;

final class AppBackgroundTask implements Runnable {
    private final LifecycleTracker owner;

    @Override
    public final void run() {
        this.owner.service.verifyState();
        this.owner.service.getLogger().verbose().log("Application backgrounded");
        this.owner.service.getEventLogger().logEvent("auto", "_ab", new Bundle());
    }

    AppBackgroundTask(LifecycleTracker owner) {
        this.owner = owner;
    }
}
