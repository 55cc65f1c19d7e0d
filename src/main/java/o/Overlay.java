package o;

/**
 * What an OverlayListener is handed.
 */
interface Overlay {
}
