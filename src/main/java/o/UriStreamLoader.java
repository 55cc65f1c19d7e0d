package o;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public class UriStreamLoader implements DataLoader {
    private final Context context;

    @Override
    public LoadData buildLoadData(java.lang.Object model, int width, int height, StringRequest options) {
        // These generic overrides cast the model to Uri, so any other model type throws
        // ClassCastException.
        return buildLoadData((Uri) model, width, height, options);
    }

    @Override
    public boolean handles(java.lang.Object model) {
        return handles((Uri) model);
    }

    public static class Factory implements DataLoaderFactory<Uri, InputStream> {
        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public DataLoader<Uri, InputStream> build(LoaderRegistry multiFactory) {
            return new UriStreamLoader(context);
        }
    }

    public UriStreamLoader(Context context) {
        // Only the application context is kept, so the loader does not hold on to the caller's
        // context.
        this.context = context.getApplicationContext();
    }

    public DataLoader.LoadData<InputStream> buildLoadData(Uri uri, int width, int height, StringRequest options) {


        // Returning null means this loader declines the request. It accepts one only for a
        // supported size with the timeout option set to -1.
        if (Core.isSupportedSize(width, height) && hasNoTimeout(options)) {
            return new DataLoader.LoadData<>(new SourceKey(uri), AppLinks.createFetcher(context, uri));
        }
        return null;
    }

    private boolean hasNoTimeout(StringRequest options) {
        Long timeout = options.get(LoadOptionKeys.TIMEOUT);
        // An absent timeout is not -1, so the loader declines it as well.
        return timeout != null && timeout == -1;
    }

    public boolean handles(Uri uri) {

        return Core.isSupportedUri(uri);
    }
}
