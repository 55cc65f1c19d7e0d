package o;

/** Kinds that tamper reports are filed under. */
public enum ReportType {
    CERTIFICATE,
    CONFIG,
    DICTIONARY,
    SETTINGS
}
