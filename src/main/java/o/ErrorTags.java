package o;

/** Kinds that tamper reports are filed under. */
public enum ErrorTags {
    CERTIFICATE,
    CONFIG,
    INTEGRITY,
    PASSWORD,
    write
}
