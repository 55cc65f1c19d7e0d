package app;

/** The registry of message extensions; getDefault returns the one shared empty registry. */
public final class MessageRegistry {
    private static final MessageRegistry DEFAULT = new MessageRegistry();

    private MessageRegistry() {
    }

    public static MessageRegistry getDefault() {
        return DEFAULT;
    }
}
