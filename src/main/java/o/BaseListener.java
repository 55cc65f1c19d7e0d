package o;

/** Base of the view listeners. */
interface BaseListener {
}
