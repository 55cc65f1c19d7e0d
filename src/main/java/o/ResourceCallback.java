package o;

/**
 * Receives a loaded resource with its source, or the load failure.
 */
public interface ResourceCallback {
    void onResourceReady(LoadedResource<?> resource, ResourceSource dataSource);

    void onLoadFailed(LoadException e);
}
