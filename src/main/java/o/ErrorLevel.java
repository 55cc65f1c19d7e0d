package o;

/** Kinds that tamper reports are filed under. */
public enum ErrorLevel {
    CERTIFICATE_CHECK,
    CONFIG_CHECK,
    CONTEXT_CHECK
}
