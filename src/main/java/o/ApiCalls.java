package o;

import com.google.android.gms.common.api.Status;

/** The calls that a {@link ConnectionApi} queues and runs. */
final class ApiCalls {
    private ApiCalls() {
    }

    /** A call against one API's client, which ends once: run, failed or cancelled. */
    abstract static class ApiCall<R extends CallResult, A extends ApiDescriptor.AnyClient> {
        private final ApiDescriptor.ClientKey<?> clientKey;
        private CallListener listener;
        private Status failure;
        private boolean finished;

        protected ApiCall(ApiDescriptor.ClientKey<?> clientKey) {
            this.clientKey = clientKey;
        }

        ApiDescriptor.ClientKey<?> getClientKey() {
            return clientKey;
        }

        /** Runs the call against its client. */
        protected abstract void run(A client);

        final void runOn(A client) {
            if (!finished) {
                run(client);
                finish();
            }
        }

        void fail(Status status) {
            if (!finished) {
                failure = status;
                finish();
            }
        }

        Status getFailure() {
            return failure;
        }

        void setListener(CallListener listener) {
            this.listener = listener;
        }

        void cancel() {
            fail(Status.RESULT_CANCELED);
        }

        private void finish() {
            finished = true;
            if (listener != null) {
                listener.onFinished(this);
            }
        }
    }
}
