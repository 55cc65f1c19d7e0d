package o;

/** Identifies one connected client of an API in a connection's results. */
final class ClientToken<O> {
    final ApiDescriptor<O> api;

    ClientToken(ApiDescriptor<O> api) {
        this.api = api;
    }
}
