package o;

import android.os.IInterface;

/** The street view panorama delegate's binder interface. */
public interface PanoramaDelegate extends IInterface {
}
