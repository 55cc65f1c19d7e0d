package app;

import com.google.android.gms.maps.StreetViewPanorama;

/** A panorama-ready callback as the remote delegate gets it: hands the panorama to the caller's callback. */
final class RemoteReadyCallback {
    private final PanoramaFragment.SetupTarget target;
    private final ReadyCallback callback;

    RemoteReadyCallback(PanoramaFragment.SetupTarget target, ReadyCallback callback) {
        this.target = target;
        this.callback = callback;
    }

    void onPanoramaReady(StreetViewPanorama panorama) {
        callback.onStreetViewPanoramaReady(panorama);
    }
}
