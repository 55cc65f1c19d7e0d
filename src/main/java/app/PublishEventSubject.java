package app;

import rx.subjects.PublishSubject;

/** Makes a subject that hands each emitted event to the subscribers it has at that moment. */
final class PublishEventSubject {
    private PublishEventSubject() {
    }

    static <T> EventSubject<T, T> create() {
        PublishSubject<T> subject = PublishSubject.create();
        return new EventSubject<>(subject, subject);
    }
}
