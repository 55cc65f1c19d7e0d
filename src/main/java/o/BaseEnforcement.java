/*
 * Lets only one enforcement run at a time in the whole process. enforce sets a shared flag and, if
 * it was clear, registers a receiver for the finish action with either the global context or the
 * local broadcast manager. When that broadcast arrives, the receiver unregisters itself and clears
 * the flag so the next enforcement can start. Subclasses supply the challenge data that response
 * returns.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.evreren.msdk.PXResponse;

import java.util.concurrent.atomic.AtomicBoolean;

abstract class BaseEnforcement implements PXResponse {
    private static final Logger3 LOG = Logger3.getLogger(BaseEnforcement.class.getSimpleName());
    /**
     * Static, so every instance shares it: while one enforcement waits for its finish broadcast,
     * enforce on any instance does nothing.
     */
    private final static AtomicBoolean enforcing = new AtomicBoolean(false);
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Must take the same branch as enforce, or the receiver is removed from a broadcaster
            // it was never registered with.
            if (AppContext.getInstance().useGlobalReceiver()) {
                context.unregisterReceiver(this);
            } else {
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
            }
            onEnforceFinished();
        }
    };
    protected final ChallengeInfo challengeInfo;

    BaseEnforcement(ChallengeInfo challengeInfo2) {
        this.challengeInfo = challengeInfo2;
    }

    protected void onEnforceFinished() {
        enforcing.set(false);
    }

    protected boolean tryStartEnforce() {
        return enforcing.compareAndSet(false, true);
    }

    @Override
    public void enforce() {
        if (tryStartEnforce()) {
            Context currentActivity = AppContext.getInstance().getContext();
            IntentFilter filter = new IntentFilter("com.evreren.msdk.internal.action.ENFORCE_FINISH");
            if (AppContext.getInstance().useGlobalReceiver()) {
                currentActivity.registerReceiver(this.receiver, filter);
            } else {
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(currentActivity).registerReceiver(this.receiver, filter);
            }
        }
    }

    @Override
    public ChallengeInfo response() {
        return this.challengeInfo;
    }
}
