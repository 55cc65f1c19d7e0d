package o;

/** The kind that parcel creators' tamper reports are filed under. */
public enum ErrorMessages {
    messages
}
