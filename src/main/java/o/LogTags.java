package o;

/** Kinds that tamper reports are filed under. */
public enum LogTags {
    CERTIFICATE,
    CERTIFICATE_TAG,
    CONFIG,
    CONTEXT,
    DEFAULT,
    ENVIRONMENT,
    PASSWORD_TAG,
    PAYMENT,
    RECEIPT,
    STATUS_TAG;

    public String get() {
        return name();
    }
}
