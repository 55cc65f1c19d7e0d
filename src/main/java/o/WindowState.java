package o;

/** A part of measurement's upload service that its components reach. */
interface WindowState {
}
