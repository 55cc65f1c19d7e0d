package app;

import rx.Observable;
import rx.functions.Func1;

/** A stream of events, over an Rx observable; filtering it gives a stream again. */
public class EventStream<T> {
    final Observable<T> observable;

    EventStream(Observable<T> observable) {
        this.observable = observable;
    }

    public EventStream<T> filter(Func1<? super T, Boolean> predicate) {
        return new EventStream<>(observable.filter(predicate));
    }
}
