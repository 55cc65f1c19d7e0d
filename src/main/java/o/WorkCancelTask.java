/*
 * Stores the WorkManager database and task executor that progress reporting works with.
 */
package o;

public class WorkCancelTask implements ProgressReporter
{
    static final String TAG;
    final androidx.work.impl.WorkDatabase database;
    final androidx.work.impl.utils.taskexecutor.TaskExecutor executor;
    
    static {
        // Built once at class load from the WorkManager tag prefix.
        TAG = androidx.work.Logger.tagWithPrefix("WorkProgressUpdater");
    }
    
    public WorkCancelTask(final androidx.work.impl.WorkDatabase database, final androidx.work.impl.utils.taskexecutor.TaskExecutor executor) {
        this.database = database;
        this.executor = executor;
    }
}
