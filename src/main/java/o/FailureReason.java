package o;

/** Kinds that tamper reports are filed under. */
public enum FailureReason {
    CACHE_MISMATCH,
    DETAILED_MISMATCH,
    MISMATCH,
    STATE_MISMATCH
}
