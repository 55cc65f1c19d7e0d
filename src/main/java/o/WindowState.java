package o;

/** The upload service's upload window. */
class WindowState {
}
