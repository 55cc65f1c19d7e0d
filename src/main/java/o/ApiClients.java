package o;

import com.google.android.gms.common.api.Api;

/** The clients that {@link ApiCall}s run against. */
final class ApiClients {
    private ApiClients() {
    }

    interface Client extends Api.Client {
    }
}
