package o;

/** Kinds that tamper reports are filed under. */
public enum CheckKind {
    CERTIFICATE,
    CONFIG,
    CONTEXT,
    DETAILED,
    INTEGRITY,
    PASSWORD,
    REPORTING,
    RESULT,
    RUNTIME,
    STARTUP
}
