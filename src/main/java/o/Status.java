/*
 * Serves MediaStore image thumbnails. handles asks MediaStoreUtil whether the Uri is a MediaStore
 * image, and write builds a ThumbFetcher only when the requested size counts as a thumbnail size.
 * The Factory hands its Context to each loader, and the loader keeps only the application context.
 */
package o;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.signature.ObjectKey;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

/**
 * Loads URIs that MediaStoreUtil.isMediaStoreImageUri accepts, and only for sizes that MediaStoreUtil.isThumbnailSize accepts.
 */
public class Status implements ModelLoader {
    /**
     * Application context, kept instead of the given one so the loader does not hold on to an
     * Activity or other short-lived context.
     */
    private final Context appContext;

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public void teardown() {
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory registry) {
            // The registry argument is unused; each loader only needs the context.
            return new Status(this.context);
        }
    }

    @Override
    public boolean handles(java.lang.Object obj) {
        return handlesUri((Uri) obj);
    }

    @Override
    public ModelLoader.LoadData buildLoadData(java.lang.Object obj, int width, int height, Options stringRequest) {
        // The cast assumes Uri models, as in handles.
        return write((Uri) obj, width, height, stringRequest);
    }

    public Status(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public ModelLoader.LoadData<InputStream> write(Uri uri, int width, int height, Options stringRequest) {
        // For sizes that are not thumbnail sizes this loader offers no load data, leaving such
        // requests to other loaders.
        if (MediaStoreUtil.isThumbnailSize(width, height)) {
            // The cache key is the Uri alone, so width and height do not change it.
            return new ModelLoader.LoadData<>(new ObjectKey(uri), ThumbFetcher.buildImageFetcher(this.appContext, uri));
        }
        return null;
    }

    public boolean handlesUri(Uri uri) {
        return MediaStoreUtil.isMediaStoreImageUri(uri);
    }
}
