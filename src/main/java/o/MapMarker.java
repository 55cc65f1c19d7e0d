package o;

import com.google.android.gms.maps.model.Marker;

/** A marker on a StoreMap. */
public class MapMarker {
    final Marker marker;

    MapMarker(Marker marker) {
        this.marker = marker;
    }
}
