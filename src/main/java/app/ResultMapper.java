package app;

/** Maps a finished task to the result of the next step (the tasks library's continuation). */
interface ResultMapper {
    java.lang.Object apply(com.google.android.gms.tasks.Task<?> task) throws Exception;
}
