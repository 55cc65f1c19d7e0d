package app;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;

/** Told when a panorama is ready. */
interface ReadyCallback extends OnStreetViewPanoramaReadyCallback {
}
