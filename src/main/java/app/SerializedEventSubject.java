package app;

import rx.observers.SerializedObserver;

/** A subject whose events may be emitted from several threads: they reach subscribers one at a time. */
final class SerializedEventSubject<T, R> extends EventSubject<T, R> {
    SerializedEventSubject(EventSubject<T, R> actual) {
        super(actual.observable, new SerializedObserver<>(actual.input));
    }
}
