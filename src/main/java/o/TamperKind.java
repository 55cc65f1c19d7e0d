package o;

/** Kinds that tamper reports are filed under. */
public enum TamperKind {
    BASIC,
    CERTIFICATE,
    CONFIG,
    DETAILED,
    ENVIRONMENT,
    KEYED,
    SIGNATURE
}
