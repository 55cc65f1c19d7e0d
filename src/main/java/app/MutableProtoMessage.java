package app;

/** A protobuf message that can be changed. */
public interface MutableProtoMessage {
}
