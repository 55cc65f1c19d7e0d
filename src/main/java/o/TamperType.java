package o;

/** Kinds that tamper reports are filed under. */
public enum TamperType {
    ATTACH,
    CACHE,
    CERTIFICATE,
    CONFIG,
    CONTEXT,
    DEVICE,
    ENVIRONMENT,
    INTEGRITY,
    LAUNCH,
    LAUNCH_DETAILS,
    PACKAGE,
    PASSWORD,
    PASSWORD_CACHE,
    RUNTIME,
    SIGNATURE,
    STARTUP
}
