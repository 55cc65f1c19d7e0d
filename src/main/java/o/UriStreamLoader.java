/*
 * Glide model loader that serves MediaStore video Uris as InputStreams of their thumbnails. The
 * Factory creates a loader holding the application Context; handles() accepts only MediaStore
 * video Uris, and buildLoadData() returns a thumbnail fetcher only for thumbnail-sized requests
 * whose options set the target frame to -1, returning null otherwise.
 */
package o;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public class UriStreamLoader implements ModelLoader {
    private final Context context;

    @Override
    public ModelLoader.LoadData buildLoadData(java.lang.Object model, int width, int height, Options options) {
        // The untyped overrides cast the model to Uri, so any other model type throws
        // ClassCastException.
        return buildLoadData((Uri) model, width, height, options);
    }

    @Override
    public boolean handles(java.lang.Object model) {
        return handles((Uri) model);
    }

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public void teardown() {
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UriStreamLoader(context);
        }
    }

    public UriStreamLoader(Context context) {
        // Keeping the application context means the loader does not hold on to the caller's
        // Context.
        this.context = context.getApplicationContext();
    }

    public ModelLoader.LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {


        if (MediaStoreUtil.isThumbnailSize(width, height) && hasNoTimeout(options)) {
            return new ModelLoader.LoadData<>(new ObjectKey(uri), ThumbFetcher.buildVideoFetcher(context, uri));
        }
        return null;
    }

    private boolean hasNoTimeout(Options options) {
        // An absent TARGET_FRAME option gives false; only an explicit -1 passes.
        Long timeout = options.get(VideoDecoder.TARGET_FRAME);
        return timeout != null && timeout == -1;
    }

    public boolean handles(Uri uri) {

        return MediaStoreUtil.isMediaStoreVideoUri(uri);
    }
}
