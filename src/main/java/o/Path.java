package o;

import android.os.IInterface;

/** The binder callback that EncodedQueryMap.requestPanorama is told the panorama through. */
public interface Path extends IInterface {
}
