package app;

/** A protobuf message, read only. */
public interface ProtoMessage {
}
