/*
 * Receives a Glide load's outcome: the ready resource with its data source, or the failure
 * exception.
 */
package o;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceCallback {
    void onResourceReady(Resource<?> resource, DataSource dataSource);

    void onLoadFailed(GlideException e);
}
