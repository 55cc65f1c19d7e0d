package o;

/** Kinds that tamper reports are filed under. */
public enum ServiceState {
    DEFAULT
}
