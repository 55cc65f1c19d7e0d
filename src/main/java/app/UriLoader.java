package app;

import android.content.ContentResolver;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Glide's fetcher of a local content uri (its local-uri fetcher under the names that
 * AssetFileDescriptorLoader uses): opens the data through the content resolver when Glide asks, and
 * hands it to the subclass to close when Glide is done with it.
 */
public abstract class UriLoader<T> implements DataFetcher<T> {
    private final ContentResolver resolver;
    private final Uri uri;
    private T data;

    public UriLoader(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }

    protected abstract java.lang.Object openInBackground(Uri uri, ContentResolver resolver) throws FileNotFoundException;

    protected abstract void onResult(java.lang.Object data) throws IOException;

    @Override
    @SuppressWarnings("unchecked")
    public final void loadData(@NonNull Priority priority, @NonNull DataCallback<? super T> callback) {
        try {
            data = (T) openInBackground(uri, resolver);
            callback.onDataReady(data);
        } catch (FileNotFoundException e) {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        if (data != null) {
            try {
                onResult(data);
            } catch (IOException e) {
                // Closing failed: nothing more to release.
            }
        }
    }

    @Override
    public void cancel() {
        // The open call can't be stopped half way.
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
