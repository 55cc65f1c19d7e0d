package o;

/** A state that StateHolder keeps under its key. */
class HeldState {
}
