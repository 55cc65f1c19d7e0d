/*
 * Single-method callback interface that is handed an Overlay object.
 */
package o;

interface OverlayListener {
    void onOverlay(Overlay overlay);
}
