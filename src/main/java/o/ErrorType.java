package o;

/**
 * Kinds of error: the curbside SDK's SdkError (FAILED, NO_CONNECTION) and the check reports
 * that EmailReceiptActivity files (APP, CERTIFICATE, CONFIG).
 */
public enum ErrorType {
    FAILED,
    NO_CONNECTION,
    APP,
    CERTIFICATE,
    CONFIG
}
