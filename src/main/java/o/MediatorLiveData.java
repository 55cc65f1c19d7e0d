/*
 * A MutableLiveData that listens to other LiveData sources and passes each change to an observer
 * chosen per source. Sources are kept in a map keyed by the source LiveData, each wrapped in a
 * Source that subscribes with observeForever only while this mediator has active observers:
 * onActive attaches them all and onInactive detaches them.
 */
package o;

import androidx.lifecycle.Observer;

import androidx.lifecycle.LiveData;

import java.util.Iterator;
import java.util.Map;

public class MediatorLiveData<T> extends MutableLiveData<T> {
    private SafeIterableMap<LiveData<?>, Source<?>> sources;

    public MediatorLiveData() {
        this.sources = new SafeIterableMap();
    }

    public <S> void addSource(LiveData<S> liveData, Observer<? super S> observer) {
        Source source = new Source(liveData, observer);
        // Adding the same LiveData again with the same observer is a no-op; with a different
        // observer it throws.
        Source existing = (Source) this.sources.putIfAbsent(liveData, source);
        if (existing != null && existing.observer != observer) {
            throw new IllegalArgumentException("This source was already added with the different observer");
        } else if (existing != null) {
            return;
        } else {
            // While inactive, the new source is only stored; onActive plugs it later.
            if (this.hasActiveObservers()) {
                source.plug();
            }
        }
    }

    public <S> void removeSource(LiveData<S> liveData) {
        Source source = (Source) this.sources.remove(liveData);
        if (source != null) {
            source.unplug();
        }
    }

    @Override
    public void onActive() {
        Iterator iterator = this.sources.iterator();
        while (iterator.hasNext()) {
            ((Source) ((Map.Entry) iterator.next()).getValue()).plug();
        }
    }

    @Override
    public void onInactive() {
        Iterator iterator = this.sources.iterator();
        while (iterator.hasNext()) {
            ((Source) ((Map.Entry) iterator.next()).getValue()).unplug();
        }
    }

    static class Source<V> implements Observer<V> {
        final LiveData<V> liveData;
        final Observer<? super V> observer;
        int version = -1;

        Source(LiveData<V> liveData, Observer<? super V> observer) {
            this.liveData = liveData;
            this.observer = observer;
        }

        void plug() {
            this.liveData.observeForever(this);
        }

        void unplug() {
            this.liveData.removeObserver(this);
        }

        @Override
        public void onChanged(V v) {
            // Forwards only when LiveDataVersions.of gives a version other than the last one
            // forwarded; version holds -1 until the first forward.
            if (this.version != LiveDataVersions.of(this.liveData)) {
                this.version = LiveDataVersions.of(this.liveData);
                this.observer.onChanged(v);
            }
        }
    }
}
