package o;

/**
 * Receives a load's result or failure together with the model and target it was for.
 */
public interface ResourceReadyListener<R> {
    boolean onResourceReady(R resource, java.lang.Object model, LoadTarget<R> target, ResourceSource dataSource, boolean isFirstResource);

    boolean onLoadFailed(LoadException e, java.lang.Object model, LoadTarget<R> target, boolean isFirstResource);
}
