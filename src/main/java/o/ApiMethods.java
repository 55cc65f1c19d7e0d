package o;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

/** The calls a client connection runs. */
public final class ApiMethods {
    private ApiMethods() {
    }

    /** A call of an API; it is marked once the controller has taken it in. */
    public abstract static class ApiMethodImpl<R extends Result, A extends Api.AnyClient> extends BaseImplementation.ApiMethodImpl<R, A> {
        private boolean keyed;

        protected ApiMethodImpl(Api<?> api, GoogleApiClient client) {
            super(api, client);
        }

        final void setClientKey() {
            keyed = true;
        }

        final boolean isKeyed() {
            return keyed;
        }
    }
}
