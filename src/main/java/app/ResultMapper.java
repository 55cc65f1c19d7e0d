package app;

import com.google.android.gms.tasks.Task;

/** Maps a finished task to the value that the next step of a request gets. */
interface ResultMapper {
    java.lang.Object apply(Task task);
}
