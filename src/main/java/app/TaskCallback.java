package app;

/** Told when a task completes; cancel() stops any later delivery. */
interface TaskCallback<TResult> {
    void onComplete(PendingTask<TResult> task);

    void cancel();
}
