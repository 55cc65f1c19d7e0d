/*
 * Handles taps on a store map marker by opening directions to the activity's store when map
 * navigation is enabled, and always consumes the tap.
 */
package o;

class CameraMoveListener implements StoreMap.MarkerClickListener {

    final MapReadyCallback outer;

    CameraMoveListener(MapReadyCallback callback) {
        this.outer = callback;
    }

    @Override
    public boolean onMarkerClick(MapMarker marker) {
        if (this.outer.owner.mapNavigationEnabled) {
            DirectionsHelper.openDirections(this.outer.owner, this.outer.owner.store, true, this.outer.owner.storeAddress);
        }
        return true;
    }
}
