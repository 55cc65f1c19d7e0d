package o;

/** Which check of the block screen found a mismatch. */
public enum Reason {
    PASSWORD,
    SETTINGS,
    CERTIFICATE
}
