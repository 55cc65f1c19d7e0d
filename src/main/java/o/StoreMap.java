package o;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/** The store screen's map: a GoogleMap with the store's marker and the screen's tap listeners. */
public class StoreMap {
    private final GoogleMap map;

    public StoreMap(GoogleMap map) {
        this.map = map;
    }

    public void setOnMapClickListener(final MapClickListener listener) {
        map.setOnMapClickListener(listener == null ? null : listener::onMapClick);
    }

    public void setOnMarkerClickListener(final MarkerClickListener listener) {
        map.setOnMarkerClickListener(listener == null ? null : marker -> listener.onMarkerClick(new MapMarker(marker)));
    }

    /** Puts one marker at the position, titled, and centres the map on it. */
    public MapMarker showMarker(LatLng position, String title, float zoom) {
        map.clear();
        MapMarker marker = new MapMarker(map.addMarker(new MarkerOptions().position(position).title(title)));
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, zoom));
        return marker;
    }

    public interface MapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface MarkerClickListener {
        boolean onMarkerClick(MapMarker marker);
    }
}
