package o;

/** The API whose calls a client runs. */
interface CallOwner {
}
