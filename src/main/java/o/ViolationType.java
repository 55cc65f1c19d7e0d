package o;

/** Kinds that tamper reports are filed under. */
public enum ViolationType {
    APP_INTEGRITY,
    CERTIFICATE,
    CHECKSUM,
    CONFIG,
    DETAILED,
    INTEGRITY,
    LOGIN_INTEGRITY,
    PASSWORD,
    RUNTIME,
    SETTINGS_INTEGRITY,
    SIGNATURE,
    VALUE_MISMATCH,
    write
}
