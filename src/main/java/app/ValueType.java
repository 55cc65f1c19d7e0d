package app;

/** The Java type that a protobuf field's value has. */
public enum ValueType {
    INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, BYTE_STRING, ENUM, MESSAGE
}
