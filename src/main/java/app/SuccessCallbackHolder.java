package app;

import com.google.android.gms.tasks.OnSuccessListener;

/** Holds a task's success listener; the lock guards it while it is called or cleared. */
final class SuccessCallbackHolder<T> {
    final Object lock = new Object();
    OnSuccessListener<? super T> callback;

    SuccessCallbackHolder(OnSuccessListener<? super T> callback) {
        this.callback = callback;
    }
}
