package app;

/** A task as its completion listeners see it: whether it succeeded, and its result. */
interface PendingTask<TResult> {
    boolean isSuccessful();

    TResult getResult();
}
