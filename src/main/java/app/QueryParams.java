package app;

/** What a ConfigLoadCallable asks its service's store for: the key of one stored config. */
final class QueryParams {
    final String key;

    QueryParams(String key) {
        this.key = key;
    }
}
