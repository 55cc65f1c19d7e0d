package o;

/** The Java types of a message field's value that the field switches tell apart. */
public enum ValueType {
    STRING,
    BYTE_STRING,
    MESSAGE
}
