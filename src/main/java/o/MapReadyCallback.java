/*
 * Receives the ready map for a StoreInfoActivity, stores it on the activity, and wires map taps
 * and marker taps so both open directions to the store when navigation is enabled. The store is
 * placed on the map before the marker listener is attached.
 */
package o;

import com.google.android.gms.maps.model.LatLng;

class MapReadyCallback implements MapReadyListener {

    final StoreInfoActivity owner;

    MapReadyCallback(StoreInfoActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onMapReady(StoreMap storeMap) {
        // Stored on the activity before the listeners are set, since both listeners and
        // showStoreOnMap work through the activity.
        this.owner.storeMap = storeMap;
        this.owner.storeMap.setOnMapClickListener(new StoreMap.MapClickListener() {
            final MapReadyCallback outer;

            {
                this.outer = MapReadyCallback.this;
            }

            @Override
            public void onMapClick(LatLng latLng) {
                if (this.outer.owner.mapNavigationEnabled) {
                    DirectionsHelper.openDirections(this.outer.owner, this.outer.owner.store, true, this.outer.owner.storeAddress);
                }
            }
        });
        this.owner.showStoreOnMap(this.owner.store);
        this.owner.storeMap.setOnMarkerClickListener(new CameraMoveListener(this));
    }
}
