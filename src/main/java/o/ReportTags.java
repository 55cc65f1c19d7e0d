/*
 * Names seventeen tags that tamper reports can be filed under; the code shown gives each constant
 * only its name and order.
 */
package o;

/** Kinds that tamper reports are filed under. */
public enum ReportTags {
    CERTIFICATE,
    CERTIFICATE_CHECK,
    CERTIFICATE_MISMATCH,
    CERT_TAG,
    CONFIG_MISMATCH,
    CONFIG_TAG,
    CONTEXT_CHECK,
    FINGERPRINT_TAG,
    INTEGRITY,
    LOCATION_TAG,
    PASSWORD,
    SETTINGS_MISMATCH,
    TRANSITION_CHECK,
    VERSION_CHECK,
    contextTag,
    listTag,
    singleTag
}
