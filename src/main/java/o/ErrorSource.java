package o;

/** Kinds that tamper reports are filed under. */
public enum ErrorSource {
    CERTIFICATE,
    PASSWORD,
    PASSWORD_CHECK,
    SERVER,
    SIGNATURE_CHECK,
    TAMPER_CHECK
}
