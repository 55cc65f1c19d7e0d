package o;

/** Kinds that tamper reports are filed under. */
public enum DebugTags {
    TAG_ALT,
    TAG_BASE,
    TAG_LIST
}
