package o;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/** A failed status as the exception that fails a task. */
public class StatusWrapper extends ApiException {
    public StatusWrapper(Status status) {
        super(status);
    }
}
