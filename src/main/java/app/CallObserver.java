/*
 * Forwards call starts and call events to an optional PXManager and leaves response handling to
 * subclasses.
 */
package app;

import android.os.Bundle;
import com.evreren.msdk.PXManager;

public abstract class CallObserver {
    private PXManager manager;

    public void onCallStarted(final Call call) {
        // A null manager makes both forwarding methods do nothing.
        if (this.manager != null) {
            this.manager.handleCallStarted();
        }
    }

    public void onCallEvent(final Call call, final CallEvent event) {
        if (this.manager != null) {
            this.manager.handleEvent(event);
        }
    }

    public abstract void onCallResponse(final Call call, final Bundle extras);

    public CallObserver(final PXManager manager) {
        this.manager = manager;
    }
}
