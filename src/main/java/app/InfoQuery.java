package app;

/** What an InfoEventBus observer asks for: events about this key. */
public final class InfoQuery {
    final String key;

    public InfoQuery(String key) {
        this.key = key;
    }
}
