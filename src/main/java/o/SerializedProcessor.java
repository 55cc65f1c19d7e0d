/*
 * Wraps a processor so that calls to onNext, onError and onCompleted reach it one at a time
 * through an rx SerializedObserver, while subscriptions go straight to the wrapped processor.
 */
package o;

import rx.Subscriber;
import rx.observers.SerializedObserver;

public class SerializedProcessor<T, R> extends AbstractProcessor<T, R> {
    private final AbstractProcessor<T, R> processor;
    private final SerializedObserver<T> serialized;

    public SerializedProcessor(final AbstractProcessor<T, R> processor) {
        // The OnSubscribe uses the constructor argument because no field can be assigned before
        // super runs.
        super(new OnSubscribe<R>() {
            @Override
            public void call(Subscriber<? super R> subscriber) {
                processor.subscribe(subscriber);
            }
        });
        this.processor = processor;
        this.serialized = new SerializedObserver<>(processor);
    }

    @Override
    public void onCompleted() {
        this.serialized.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        this.serialized.onError(e);
    }

    @Override
    public void onNext(T t) {
        this.serialized.onNext(t);
    }
}
