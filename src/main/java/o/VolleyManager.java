/*
 * Process-wide holder for one Volley RequestQueue and an ImageLoader built on it, created on the
 * first getInstance call. The constructor fills both through their getters, which also create them
 * on demand, so the queue exists before the loader that depends on it. Requests are tagged and
 * optionally kept out of the response cache before being queued.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

public class VolleyManager {
    public static final String TAG = VolleyManager.class.getSimpleName();
    private static VolleyManager sInstance;
    /**
     * Static copy of the context given to the first getInstance call; getRequestQueue uses its
     * application context.
     */
    private static Context sContext;
    private RequestQueue requestQueue;
    private ImageLoader imageLoader;
    private ImageLoader.ImageCache imageCache;

    private VolleyManager(Context context) {
        sContext = context;
        requestQueue = getRequestQueue();
        imageLoader = getImageLoader();
    }

    public static VolleyManager getInstance(Context context) {
        VolleyManager volleyManager;
        synchronized (VolleyManager.class) {
            // Later calls ignore their context argument and return the instance built with the
            // first one.
            if (sInstance == null) {
                sInstance = new VolleyManager(context);
            }
            volleyManager = sInstance;
        }
        return volleyManager;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(sContext.getApplicationContext());
        }
        return requestQueue;
    }

    public ImageLoader getImageLoader() {
        if (imageLoader == null) {
            MemoryImageCache bitmapCache = MemoryImageCache.getInstance(null);
            // Kept as a field besides being handed to the loader; the same cache object backs
            // both.
            this.imageCache = (ImageLoader.ImageCache) bitmapCache;
            ImageLoader imageLoader = new ImageLoader(getRequestQueue(), bitmapCache);
            this.imageLoader = imageLoader;
        }
        return this.imageLoader;
    }

    public <T> void addToRequestQueue(Request<T> request, String tag) {
        addToRequestQueue(request, tag, false);
    }

    public <T> void addToRequestQueue(Request<T> request, String tag, boolean disableCache) {
        // A null or empty tag falls back to TAG, so the request can still be cancelled by tag.
        request.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        // Passing false leaves the request's own cache setting untouched rather than forcing
        // caching on.
        if (disableCache) {
            request.setShouldCache(false);
        }
        getRequestQueue().add(request);
    }
}
