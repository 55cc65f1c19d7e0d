package app;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/** Conversions of a request's result; StatusConverter turns a failed Status into an exception. */
final class ResultConversions {
    private ResultConversions() {
    }

    interface StatusConverter {
        ApiException convert(Status status);
    }
}
