package o;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

/**
 * Loads URIs that Core.isSupportedUri accepts, and only for sizes that Core.write accepts.
 */
public class Status implements DataLoader {
    private final Context appContext;

    public static class Factory implements DataLoaderFactory<Uri, InputStream> {
        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public DataLoader<Uri, InputStream> build(LoaderRegistry registry) {
            return new Status(this.context);
        }
    }

    @Override
    public boolean read(java.lang.Object obj) {
        return handlesUri((Uri) obj);
    }

    @Override
    public DataLoader.LoadResult buildLoadData(java.lang.Object obj, int width, int height, StringRequest stringRequest) {
        return write((Uri) obj, width, height, stringRequest);
    }

    public Status(Context context) {
        // Holds the application context, so the loader never keeps the passed activity or other
        // short-lived context alive.
        this.appContext = context.getApplicationContext();
    }

    public DataLoader.LoadResult<InputStream> write(Uri uri, int width, int height, StringRequest stringRequest) {
        if (Core.write(width, height)) {
            return new DataLoader.LoadResult<>(new UriKey(uri), AppLinks.createFetcher(this.appContext, uri));
        }
        // Null declines this request for the given size.
        return null;
    }

    public boolean handlesUri(Uri uri) {
        return Core.isSupportedUri(uri);
    }
}
