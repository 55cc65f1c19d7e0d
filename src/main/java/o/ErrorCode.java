package o;

/** Kinds that tamper reports are filed under. */
public enum ErrorCode {
    CERTIFICATE,
    CONFIG,
    FAILED,
    NO_CONNECTION,
    REPORT
}
