package o;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

/**
 * The store's screen, written from what its map callback (MapReadyCallback) and marker listener use:
 * the store, its address, the map and whether taps open directions. It shows the store on a map.
 */
public class StoreInfoActivity extends DrawerActivity {
    StoreMap storeMap;
    boolean mapNavigationEnabled;
    StoreInfo store;
    String storeAddress;
    private MapView mapView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        store = (StoreInfo) getIntent().getSerializableExtra("store");
        storeAddress = getIntent().getStringExtra("storeAddress");
        mapNavigationEnabled = getIntent().getBooleanExtra("mapNavigationEnabled", true);
        mapView = new MapView(this);
        mapView.onCreate(savedInstanceState);
        contentFrame.addView(mapView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mapView.getMapAsync(map -> new MapReadyCallback(this).onMapReady(new StoreMap(map)));
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    /** Marks the store's position on the map; a store without a position leaves the map as it is. */
    void showStoreOnMap(StoreInfo store) {
        if (storeMap == null || store == null || store.getLatitude() == null || store.getLongitude() == null) {
            return;
        }
        LatLng position = new LatLng(store.getLatitude().doubleValue(), store.getLongitude().doubleValue());
        storeMap.showMarker(position, store.getName(), 15f);
    }
}
