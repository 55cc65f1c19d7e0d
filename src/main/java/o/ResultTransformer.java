/*
 * Turns one Play services result type into a pending result of another type. Subclasses supply
 * map, and mapStatus passes the status through unchanged unless it is overridden.
 */
package o;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract class ResultTransformer<R extends Result, S extends Result> {

    public abstract PendingResult<S> map(R raw);

    public Status mapStatus(Status status) {
        return status;
    }

}
