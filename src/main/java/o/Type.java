package o;

/** The kinds of Command. */
public enum Type {
    SID, TOKEN
}
