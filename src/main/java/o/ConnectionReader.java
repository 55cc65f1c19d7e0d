package o;

/** Reads what a connection receives. */
interface ConnectionReader {
}
