package app;

import com.bumptech.glide.load.Key;

/**
 * A resource in use, as ActiveResourceCache tracks it (Glide's engine resource, package-private in the
 * served Glide): the wrapped resource, whether it may be cached, and the listener told when it is
 * released under its key.
 */
final class CachedResource<Z> {
    interface ResourceListener {
        void onResourceReleased(Key key, CachedResource<?> resource);
    }

    private final StoredResource<Z> resource;
    private final boolean cacheable;
    private final boolean recyclable;
    private Key key;
    private ResourceListener listener;

    CachedResource(StoredResource<Z> resource, boolean cacheable, boolean recyclable) {
        this.resource = resource;
        this.cacheable = cacheable;
        this.recyclable = recyclable;
    }

    boolean isCacheable() {
        return cacheable;
    }

    StoredResource<Z> getResource() {
        return resource;
    }

    synchronized void setListener(Key key, ResourceListener listener) {
        this.key = key;
        this.listener = listener;
    }
}
