package o;

import com.google.android.gms.common.api.Status;

/** A call's result that is still to come; it can be cancelled with a status, and tells its listener when done. */
public abstract class PendingResult<R> {
    public abstract void setResultCallback(StatusListener listener);

    public abstract void cancel(Status reason);

    /** Told the status a pending result ended with. */
    public interface StatusListener {
        void onComplete(Status status);
    }
}
