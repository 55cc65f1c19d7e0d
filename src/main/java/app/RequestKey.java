package app;

/** The key under which a request's resources are kept. */
final class RequestKey {
    final String value;

    RequestKey(String value) {
        this.value = value;
    }
}
