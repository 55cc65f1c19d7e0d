package o;

import com.google.android.gms.common.api.Status;

/** Reports a request's status. */
final class ResultReporter {
    private ResultReporter() {
    }

    /** Told the status a request ended with. */
    interface Callback {
        void write(Status status);
    }
}
