package app;

import rx.Observable;
import rx.Observer;

/** A stream that events are also put into: emit(event) hands the event to its subscribers. */
public class EventSubject<T, R> extends EventStream<R> {
    final Observer<T> input;

    EventSubject(Observable<R> output, Observer<T> input) {
        super(output);
        this.input = input;
    }

    public void emit(T event) {
        input.onNext(event);
    }
}
