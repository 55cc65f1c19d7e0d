package app;

/** A message type that carries extensions; TypedHolder's first type parameter is bounded by it. */
public interface ExtendableMessage {
}
