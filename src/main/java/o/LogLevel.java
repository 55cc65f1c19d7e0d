package o;

/** Kinds that tamper reports are filed under. */
public enum LogLevel {
    INTEGRITY,
    INTEGRITY_CONTEXT,
    INTEGRITY_DETAILED
}
