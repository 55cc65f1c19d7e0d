/*
 * Forwards each lifecycle state change unchanged to wrappedListener, which must be set before the
 * first event arrives.
 */
package o;

import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleAdapterFactory$1 implements GenericLifecycleObserver {
    LifecycleEventObserver wrappedListener;

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        this.wrappedListener.onStateChanged(owner, event);
    }
}
