package app;

/** A builder of a protobuf message. */
public interface ProtoBuilder {
}
