package app;

/** A named piece of data that a TaskHost's worker stores under a RequestKey. */
final class RequestData {
    final String name;
    final byte[] bytes;

    RequestData(String name, byte[] bytes) {
        this.name = name;
        this.bytes = bytes;
    }
}
