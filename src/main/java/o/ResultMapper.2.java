package o;

import com.google.android.gms.common.api.Status;

public abstract class ResultMapper<R extends ResponseData, S extends ResponseData> {

    public abstract ApiResult<S> map(R raw);

    /**
     * Returns the status unchanged by default. Subclasses override this to translate it.
     */
    public Status mapStatus(Status status) {
        return status;
    }

}
