/*
 * Tracks resources in use by key, through weak references registered on one reference queue.
 * activate stores an entry, deactivate removes it, and get returns the live resource, cleaning up
 * the entry at once if its wrapper was collected. A monitor task started by the constructor waits
 * on the queue and cleans up each reference that arrives. Cleanup removes the entry and, when the
 * reference kept the underlying resource, reports a fresh wrapper for it to the resource listener
 * as released; cleanup locks on that listener, so it has to be set before any cleanup runs.
 */
package app;

import com.bumptech.glide.load.Key;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import o.Checks;

final class ActiveResourceCache
{
    static interface CleanupListener
    {
    }

    /**
     * Weak reference to an active wrapper that also keeps its key and, when allowed, a strong hold
     * on the underlying resource for use after the wrapper is collected.
     */
    static final class ResourceReference extends WeakReference<CachedResource<?>>
    {

        final Key key;
        StoredResource<?> resource;
        final boolean cacheable;

        ResourceReference(Key cachekey, CachedResource<?> cachedresource, ReferenceQueue<? super CachedResource<?>> referencequeue, boolean flag)
        {
            super(cachedresource, referencequeue);
            key = Checks.notNull(cachekey);
            // The resource is held only when the wrapper is cacheable and retention is on;
            // otherwise it stays null and cleanup just drops the entry.
            if (cachedresource.isCacheable() && flag)
            {
                resource = Checks.notNull(cachedresource.getResource());
            } else
            {
                resource = null;
            }
            cacheable = cachedresource.isCacheable();
        }

        void reset()
        {
            resource = null;
            clear();
        }
    }


    private volatile CleanupListener cleanupListener;
    private CachedResource.ResourceListener resourceListener;
    private volatile boolean stopped;
    final Map<Key, ResourceReference> activeEntries = new HashMap<>();
    private final ReferenceQueue<CachedResource<?>> referenceQueue = new ReferenceQueue<>();
    private final boolean retainResources;
    private final Executor monitorExecutor;

    /**
     * The monitor task loops and blocks on the queue, so it occupies an executor thread for as
     * long as it runs.
     */
    ActiveResourceCache(boolean flag, Executor executor)
    {
        retainResources = flag;
        monitorExecutor = executor;
        executor.execute(new Runnable() {

            @Override
            public void run()
            {
                cleanReferenceQueue();
            }
        });
    }

    ActiveResourceCache(boolean flag)
    {
        // The default executor has a single thread, which the monitor loop then keeps for itself.
        this(flag, Executors.newSingleThreadExecutor(new ActiveResourceCache$2()));
    }

    /**
     * Locks the listener and then this cache, the same order cleanupReference uses, so the two
     * cannot deadlock against each other.
     */
    void setResourceListener(CachedResource.ResourceListener listener)
    {
        synchronized (listener)
        {
            synchronized (this)
            {
                resourceListener = listener;
            }
        }
    }

    void activate(Key cachekey, CachedResource<?> cachedresource)
    {
        synchronized (this)
        {
            // put returns any older reference for the same key; resetting it stops the replaced
            // entry from still holding its resource.
            ResourceReference reference = activeEntries.put(cachekey, new ResourceReference(cachekey, cachedresource, referenceQueue, retainResources));
            if (reference != null)
            {
                reference.reset();
            }
        }
    }

    void deactivate(Key cachekey)
    {
        synchronized (this)
        {
            ResourceReference reference = activeEntries.remove(cachekey);
            if (reference != null)
            {
                reference.reset();
            }
        }
    }

    CachedResource<?> get(Key cachekey)
    {
        ResourceReference reference;
        CachedResource cachedresource;
        synchronized (this)
        {
            reference = activeEntries.get(cachekey);
            if (reference == null)
            {
                return null;
            }
            cachedresource = (CachedResource)reference.get();
        }
        // Cleanup runs outside this lock because it takes the listener lock first, keeping the
        // listener-then-cache order.
        if (cachedresource == null)
        {
            cleanupReference(reference);
        }
        return cachedresource;
    }

    void cleanupReference(ResourceReference reference)
    {
        synchronized (resourceListener)
        {
            synchronized (this)
            {
                activeEntries.remove(reference.key);
                // Non-cacheable entries, and every entry when retention is off, stop here with
                // only the map entry removed.
                if (!reference.cacheable || reference.resource == null)
                {
                    return;
                }
                // Hands a kept resource back to the listener once its reference is gone
                CachedResource cachedresource = new CachedResource<>(reference.resource, true, false);
                cachedresource.setListener(reference.key, resourceListener);
                resourceListener.onResourceReleased(reference.key, cachedresource);
            }
        }
    }

    void cleanReferenceQueue()
    {
        while (!stopped)
        {
            try
            {
                cleanupReference((ResourceReference)referenceQueue.remove());
                CleanupListener listener = cleanupListener;
            }
            catch (InterruptedException interruptedexception)
            {
                // Restores the interrupt status; the loop goes on, since only the stopped flag
                // ends it.
                java.lang.Thread.currentThread().interrupt();
            }
        }
    }

}
