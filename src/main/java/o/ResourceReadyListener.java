/*
 * Listener for a typed Glide load's success or failure, given the model, target and whether it is
 * the first resource; each method returns a boolean.
 */
package o;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

public interface ResourceReadyListener<R> {
    boolean onResourceReady(R resource, java.lang.Object model, Target<R> target, DataSource dataSource, boolean isFirstResource);

    boolean onLoadFailed(GlideException e, java.lang.Object model, Target<R> target, boolean isFirstResource);
}
