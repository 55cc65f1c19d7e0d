package o;

/** Kinds that tamper reports are filed under. */
public enum CheckSource {
    BASE_CONTEXT,
    SERVICE_START
}
