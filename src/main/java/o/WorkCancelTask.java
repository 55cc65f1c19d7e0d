package o;

public class WorkCancelTask implements ProgressReporter
{
    static final String TAG;
    final androidx.work.impl.WorkDatabase database;
    final WorkTaskExecutor executor;
    
    static {
        // The log tag is created once, when the class loads, and every instance shares it.
        TAG = WorkLog.tag("WorkProgressUpdater");
    }
    
    public WorkCancelTask(final androidx.work.impl.WorkDatabase database, final WorkTaskExecutor executor) {
        this.database = database;
        this.executor = executor;
    }
}
