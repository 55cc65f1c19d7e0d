package app;

/** A parser of MessageType messages; MessageHolder is one. */
public interface MessageParser<MessageType> {
}
