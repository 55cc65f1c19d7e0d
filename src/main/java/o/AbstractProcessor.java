/*
 * Base for types that take in T values as an Observer and emit R values as an Observable.
 */
package o;

import rx.Observable;
import rx.Observer;

public abstract class AbstractProcessor<T, R> extends Observable<R> implements Observer<T> {
    protected AbstractProcessor(OnSubscribe<R> onSubscribe) {
        super(onSubscribe);
    }
}
