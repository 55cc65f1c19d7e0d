/*
 * Relays a fragment's start, stop and destroy to Glide's lifecycle listeners and remembers the
 * last state, so a listener added later is told that state at once.
 */
package app;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** A fragment's lifecycle for Glide: tells its listeners of start, stop and destroy. */
class FragmentLifecycle implements Lifecycle {
    /**
     * Weak keys let a listener that nothing else holds be collected without removing it.
     */
    private final Set<LifecycleListener> listeners = Collections.newSetFromMap(new WeakHashMap<LifecycleListener, Boolean>());
    private boolean started;
    private boolean destroyed;

    @Override
    public void addListener(LifecycleListener listener) {
        listeners.add(listener);
        if (destroyed) {
            // Destroyed outranks started, and a listener added before any start is told onStop.
            listener.onDestroy();
        } else if (started) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public void removeListener(LifecycleListener listener) {
        listeners.remove(listener);
    }

    void onStart() {
        started = true;
        // Iterates a copy so a listener may add or remove listeners during the call.
        for (LifecycleListener listener : listeners.toArray(new LifecycleListener[0])) {
            listener.onStart();
        }
    }

    void onStop() {
        started = false;
        for (LifecycleListener listener : listeners.toArray(new LifecycleListener[0])) {
            listener.onStop();
        }
    }

    void onDestroy() {
        destroyed = true;
        for (LifecycleListener listener : listeners.toArray(new LifecycleListener[0])) {
            listener.onDestroy();
        }
    }
}
