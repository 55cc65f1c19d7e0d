package o;

/** Requests that belong to one API's service. */
final class BaseRequests {
    private BaseRequests() {
    }

    interface ApiRequest {
        ServiceApi.ApiKey<?> getKey();
    }
}
