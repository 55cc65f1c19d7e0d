package app;

/** The message that starts a call; its listener is the call's argument. */
final class StartMessage {
    private StartMessage() {
    }

    interface Listener {
    }
}
