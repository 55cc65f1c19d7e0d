package app;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

/** The calls that an API client runs against its connected clients. */
public final class ApiCalls {
    private ApiCalls() {
    }

    /** One call: the key of the client it needs, run on that client, or failed with a status. */
    public abstract static class Call<R extends CallResult, A extends ServiceApi.BaseClient> {
        private final ServiceApi.ClientKey<A> clientKey;
        private Status failure;

        protected Call(ServiceApi.ClientKey<A> clientKey) {
            this.clientKey = clientKey;
        }

        public final ServiceApi.ClientKey<A> getClientKey() {
            return clientKey;
        }

        public abstract void run(ServiceApi.BaseClient client) throws DeadObjectException;

        public void setFailedResult(Status status) {
            this.failure = status;
        }

        public final Status getFailure() {
            return failure;
        }
    }
}
