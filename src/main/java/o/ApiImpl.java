package o;

/** The API whose pending-intent requests a client runs. */
interface ApiImpl extends CallOwner {
}
