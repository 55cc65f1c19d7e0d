package app;

/** Hears a task's result when it succeeds (the tasks library's success listener). */
interface SuccessListener<TResult> extends com.google.android.gms.tasks.OnSuccessListener<TResult> {
}
