package o;

/**
 * A protobuf lite message, as MissingFieldsException reports it.
 */
public interface LiteMessage {
}
