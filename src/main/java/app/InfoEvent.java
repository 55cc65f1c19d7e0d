package app;

/** An information event of an InfoEventBus: its type and the key it is about. */
public final class InfoEvent {
    final InfoType type;
    final String key;

    public InfoEvent(InfoType type, String key) {
        this.type = type;
        this.key = key;
    }
}
