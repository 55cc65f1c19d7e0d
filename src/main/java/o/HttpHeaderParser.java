/*
 * Judges whether a network request may proceed and whether an image request uses a metered
 * network; the superclass gets the content store of the shared HttpStack.
 */
package o;

import android.content.Context;
import android.os.Build;
import app.NetworkType;

/**
 * Controller that tracks whether the network is metered.
 */
public class HttpHeaderParser extends ConnectionRestrictor {

    private static final String TAG = ByteArrayPool.tagFor("NetworkMeteredCtrlr");

    @Override
    boolean check(java.lang.Object value) {
        return isAllowed((NetworkRequest) value);
    }

    public HttpHeaderParser(Context context, ClientOptions userPrefs) {
        super(HttpStack.getInstance(context, userPrefs).getContentStore());
    }

    @Override
    boolean isMetered(ImageRequest imageRequest) {
        return imageRequest.networkInfo.getType() == NetworkType.METERED;
    }

    /**
     * Below API 26 only background requests pass, after a legacy warning; from API 26 a request is
     * refused only when it is both foreground and roaming.
     */
    boolean isAllowed(NetworkRequest networkRequest) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ByteArrayPool.warnLegacy();
            return !networkRequest.isForeground();
        }
        return !(networkRequest.isForeground() && networkRequest.isRoaming());
    }

}
