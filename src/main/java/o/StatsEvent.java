/*
 * Adapts Uri models to whatever GlideUrl-to-InputStream loader the registry supplies. The Factory
 * fetches that loader once with registry.build and wraps it, handles accepts a Uri only by its
 * scheme, and buildLoadData turns the Uri into a GlideUrl and forwards the request. Apart from the
 * delegate, a loader keeps no state.
 */
package o;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Loads http and https URIs by passing them as a GlideUrl to the URL loader taken from the registry.
 */
public class StatsEvent implements ModelLoader {
    // URI schemes that are handed to the URL loader.
    private static final Set<String> SCHEMES = Collections.unmodifiableSet(new HashSet<String>(Arrays.asList(new String[]{"http", "https"})));
    /**
     * Delegate that does all the actual fetching; every accepted request is forwarded to it
     * unchanged.
     */
    private final ModelLoader<GlideUrl, InputStream> write;

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        @Override
        public void teardown() {
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory registry) {
            // The loader adds no fetching logic of its own, so its behaviour follows whichever
            // GlideUrl loader is registered at build time.
            return new StatsEvent(registry.build(GlideUrl.class, InputStream.class));
        }
    }

    @Override
    public boolean handles(java.lang.Object obj) {
        // The cast assumes the registry only passes Uri models; any other type throws
        // ClassCastException.
        return handlesUri((Uri) obj);
    }

    @Override
    public ModelLoader.LoadData buildLoadData(java.lang.Object obj, int width, int height, Options stringRequest) {
        return buildUriLoadData((Uri) obj, width, height, stringRequest);
    }

    public StatsEvent(ModelLoader<GlideUrl, InputStream> urlLoader) {
        this.write = urlLoader;
    }

    public ModelLoader.LoadData<InputStream> buildUriLoadData(Uri uri, int width, int height, Options stringRequest) {
        return this.write.buildLoadData(new GlideUrl(uri.toString()), width, height, stringRequest);
    }

    public boolean handlesUri(Uri uri) {
        // A Uri without a scheme yields null, which the set does not contain, so it is rejected;
        // matching is case-sensitive, so "HTTP" is not accepted.
        return SCHEMES.contains(uri.getScheme());
    }
}
