package o;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/** One API's client within a {@link ConnectionManager}: it connects when Play services is there and runs the API's calls. */
final class ClientConnection<O> extends BaseClient {
    private final Context context;
    private final ApiDescriptor<O> api;
    private final ApiDescriptor.ClientOptions options;

    ClientConnection(Context context, ApiDescriptor<O> api, Looper looper, ApiDescriptor.ClientOptions options, ClientInfo info, AuthSettings settings, ApiDescriptor.Builder<?, ?> clientBuilder) {
        super(new ClientToken<>(api));
        this.context = context;
        this.api = api;
        this.options = options;
    }

    @SuppressWarnings("unchecked")
    ClientToken<O> getToken() {
        return (ClientToken<O>) getKey();
    }

    ApiDescriptor<O> getApi() {
        return api;
    }

    ApiDescriptor.ClientOptions getOptions() {
        return options;
    }

    /** Connecting succeeds only where Play services is available; otherwise its error code is the outcome. */
    ConnectionOutcome connect() {
        int code = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context);
        return code == 0 ? ConnectionOutcome.RESULT_SUCCESS : new ConnectionOutcome(code);
    }

    <T extends ApiCalls.ApiCall<?, ?>> T enqueue(T call) {
        return execute(call);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    <T extends ApiCalls.ApiCall<?, ?>> T execute(T call) {
        ((ApiCalls.ApiCall) call).runOn(options);
        return call;
    }
}
