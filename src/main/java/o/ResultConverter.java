package o;

import com.google.android.gms.common.api.Status;

/**
 * What o.HttpURLConnectionImpl turns a pending result's outcome into for its task: the result on success, an
 * exception for a failed status (served Play services keeps its own failure converter package-private).
 */
final class ResultConverter {
    private ResultConverter() {
    }

    interface Success<R, T> {
        T convert(R result);
    }

    interface Failure {
        Exception convert(Status status);
    }
}
