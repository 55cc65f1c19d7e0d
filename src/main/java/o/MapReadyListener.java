package o;

/** Told when a store screen's map is ready. */
interface MapReadyListener {
    void onMapReady(StoreMap storeMap);
}
