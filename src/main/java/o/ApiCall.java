package o;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

/**
 * A status call that a {@link GoogleApiClient} runs against the client of its API: either
 * {@link #doExecute} or {@link #execute} does the work, and the client hands the status back
 * through an {@link ApiCallCallback}.
 */
abstract class ApiCall extends BaseImplementation.ApiMethodImpl<Status, Api.Client> {
    static final Api.ClientKey<Api.Client> KEY = new Api.ClientKey<>();

    ApiCall(GoogleApiClient connection) {
        super(KEY, connection);
    }

    @Override
    protected void doExecute(Api.Client client) {
        execute((ApiClients.Client) client);
    }

    public void execute(ApiClients.Client client) {
        throw new IllegalStateException("This call runs through doExecute");
    }

    @Override
    protected Status createFailedResult(Status status) {
        return status;
    }
}
