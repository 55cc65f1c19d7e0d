package app;

/** How a protobuf field is written on the wire. */
public enum WireType {
    VARINT, FIXED64, LENGTH_DELIMITED, START_GROUP, END_GROUP, FIXED32
}
