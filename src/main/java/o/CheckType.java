package o;

/** Kinds that tamper reports are filed under. */
public enum CheckType {
    APK,
    CERTIFICATE,
    CONTEXT,
    DEFAULT,
    DETAILED,
    ENVIRONMENT,
    HASH,
    INTEGRITY,
    KEYED,
    ON_ATTACH,
    ON_LAUNCH,
    ON_LAUNCH_DETAIL,
    PASSWORD,
    PINNING,
    TAMPER,
    VALUE
}
