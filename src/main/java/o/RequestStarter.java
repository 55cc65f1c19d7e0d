package o;

import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

/** Starts a token request; PendingRequestCache shares the running one among callers with the same ids. */
public interface RequestStarter {
    Task<InstanceIdResult> start();
}
