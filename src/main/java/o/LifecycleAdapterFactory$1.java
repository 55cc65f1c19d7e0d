package o;

public final class LifecycleAdapterFactory$1 implements GenericLifecycleListener {
    LifecycleEventListener wrappedListener;

    /**
     * Forwards each event unchanged. wrappedListener must be set before the first event.
     */
    @Override
    public final void onStateChanged(LifecycleHost owner, LifecycleBase.Event event) {
        this.wrappedListener.onStateChanged(owner, event);
    }
}
