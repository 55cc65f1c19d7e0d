package o;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Loads http and https URIs by passing them as a WebUrl to the URL loader taken from the registry.
 */
public class StatsEvent implements DataLoader {
    // URI schemes that are handed to the URL loader.
    private static final Set<String> SCHEMES = Collections.unmodifiableSet(new HashSet<String>(Arrays.asList(new String[]{"http", "https"})));
    private final DataLoader<WebUrl, InputStream> write;

    public static class Factory implements DataLoaderFactory<Uri, InputStream> {
        @Override
        public DataLoader<Uri, InputStream> build(LoaderRegistry registry) {
            return new StatsEvent(registry.write(WebUrl.class, InputStream.class));
        }
    }

    @Override
    public boolean read(java.lang.Object obj) {
        return handlesUri((Uri) obj);
    }

    @Override
    public DataLoader.LoadResult buildLoadData(java.lang.Object obj, int width, int height, StringRequest stringRequest) {
        return buildUriLoadData((Uri) obj, width, height, stringRequest);
    }

    public StatsEvent(DataLoader<WebUrl, InputStream> urlLoader) {
        this.write = urlLoader;
    }

    public DataLoader.LoadResult<InputStream> buildUriLoadData(Uri uri, int width, int height, StringRequest stringRequest) {
        // The URI goes over in its full string form; width, height and options pass through
        // unchanged.
        return this.write.buildLoadData(new WebUrl(uri.toString()), width, height, stringRequest);
    }

    public boolean handlesUri(Uri uri) {
        // Matching is exact on lower-case scheme names. A URI without a scheme yields null, which
        // the set does not contain, so it is not handled.
        return SCHEMES.contains(uri.getScheme());
    }
}
