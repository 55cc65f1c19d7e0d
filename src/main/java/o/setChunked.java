package o;

/**
 * A message field kept as it was given until read (LazyFieldEntry holds one per entry); setting
 * it replaces the message and hands back the previous one.
 */
public class setChunked {
    private ZoneOffsetTransitionRule$TimeDefinition value;

    public setChunked(ZoneOffsetTransitionRule$TimeDefinition value) {
        this.value = value;
    }

    public ZoneOffsetTransitionRule$TimeDefinition getValue() {
        return value;
    }

    public ZoneOffsetTransitionRule$TimeDefinition read(ZoneOffsetTransitionRule$TimeDefinition newValue) {
        ZoneOffsetTransitionRule$TimeDefinition previous = value;
        value = newValue;
        return previous;
    }
}
