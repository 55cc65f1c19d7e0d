package o;

/** What a connection knows of one API's client before it connects. */
final class ClientInfo {
    final ApiDescriptor<?> api;

    ClientInfo(ApiDescriptor<?> api) {
        this.api = api;
    }
}
