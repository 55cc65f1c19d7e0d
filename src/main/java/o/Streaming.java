/*
 * Binder proxy for the street view panorama delegate descriptor; it adds no methods.
 */
package o;

import android.os.IBinder;

public final class Streaming extends BinderProxy implements PanoramaDelegate {
    Streaming(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
    }
}
