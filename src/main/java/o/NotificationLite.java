package o;

import rx.Observer;

/**
 * The notifications a subject queues for its subscribers, as plain objects: a value, a completion
 * or an error, each delivered through accept (hands on to the served rx NotificationLite).
 */
public final class NotificationLite<T> {
    private static final NotificationLite<java.lang.Object> INSTANCE = new NotificationLite<>();

    private NotificationLite() {
    }

    @SuppressWarnings("unchecked")
    public static <T> NotificationLite<T> instance() {
        return (NotificationLite<T>) INSTANCE;
    }

    /** Delivers the notification to the observer; true when it was a completion or an error. */
    public boolean accept(Observer<? super T> observer, java.lang.Object notification) {
        return rx.internal.operators.NotificationLite.accept(observer, notification);
    }
}
