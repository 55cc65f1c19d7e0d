package app;

/** The key (an app id) under which a TaskHost's worker keeps the data it processes. */
final class RequestKey {
    final String id;

    RequestKey(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        return o instanceof RequestKey && ((RequestKey) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
