// Stand-in for Play services' maps delegate creator (the maps renderer runs in Play services, which
// is not here): it makes a panorama delegate that shows an empty frame and never has a panorama ready.
package app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.maps.StreetViewPanoramaOptions;

final class DelegateFactory {
    private final Context context;

    private DelegateFactory(Context context) {
        this.context = context;
    }

    static DelegateFactory get(Context context) {
        return new DelegateFactory(context.getApplicationContext());
    }

    RemotePanoramaDelegate createPanoramaDelegate(ObjectHandle activity) throws android.os.RemoteException {
        return new RemotePanoramaDelegate() {
            @Override
            public void onInflate(ObjectHandle activity, StreetViewPanoramaOptions options, Bundle state) {
            }

            @Override
            public void onCreate(Bundle state) {
            }

            @Override
            public ObjectHandle onCreateView(ObjectHandle inflater, ObjectHandle container, Bundle state) {
                return ObjectWrapper.wrap(new FrameLayout(((LayoutInflater) inflater.get()).getContext()));
            }

            @Override
            public void onResume() {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onDestroyView() {
            }

            @Override
            public void onDestroy() {
            }

            @Override
            public void onLowMemory() {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
            }

            @Override
            public void onSaveInstanceState(Bundle state) {
            }

            // The callback is never called, so no panorama ever becomes ready; with Play services
            // the delegate calls it once the panorama is ready.
            @Override
            public void getPanoramaAsync(RemoteReadyCallback callback) {
            }
        };
    }
}
